package blueprint.extension

import android.content.Context
import androidx.databinding.ViewDataBinding

/** Helpers of the screens' click listeners. */
object Extensions {

    /** The context a binding's views are shown in (its activity), which requests start from. */
    @JvmStatic
    fun hostOf(binding: ViewDataBinding): Context = binding.root.context
}
