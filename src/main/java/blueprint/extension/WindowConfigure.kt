package blueprint.extension

import androidx.fragment.app.Fragment
import app.dialog.BlueprintActivity

/**
 * Pushes the window state made by [block] from the current one onto the activity's system bars
 * while the fragment's view lives, and pops it when the view is destroyed.
 */
fun Fragment.configure(block: (WindowState) -> Any?) {
    val systemBars = (requireActivity() as BlueprintActivity).getSystemBars()
    val entry = systemBars.addBackInterceptor(block)
    observeDestroy(viewLifecycleOwner.lifecycle) {
        systemBars.interceptors.remove(entry as Any)
        if (entry.addedCount < systemBars.states.size) {
            systemBars.states.removeAt(entry.addedCount)
        }
        systemBars.applySystemBars()
    }
}
