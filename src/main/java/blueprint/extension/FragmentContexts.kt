package blueprint.extension

import android.content.Context
import androidx.fragment.app.Fragment

/** The context a fragment's views are themed with: its attached context (throws before attach). */
fun Fragment.themeContext(): Context = requireContext()
