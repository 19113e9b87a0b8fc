package blueprint.extension

import android.content.Context
import androidx.fragment.app.Fragment

/** Helpers that find what a view-level component shows its dialogs on. */
object ViewExtensions {

    /** The activity a [fragment]'s dialogs are shown on. */
    fun dialogHost(fragment: Fragment): Context = fragment.requireActivity()
}
