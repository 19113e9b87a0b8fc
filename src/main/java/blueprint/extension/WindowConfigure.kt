package blueprint.extension

import androidx.fragment.app.Fragment
import app.dialog.BlueprintActivity
import app.ui.CheckInTask

/**
 * Pushes the window state made by [block] from the current one onto the activity's system bars
 * while the fragment's view lives, and pops it when the view is destroyed: CheckInTask kind 9
 * removes the entry and rebuilds the states after it, as the next screen's view may already have
 * pushed its own.
 */
fun Fragment.configure(block: (WindowState) -> Any?) {
    val systemBars = (requireActivity() as BlueprintActivity).getSystemBars()
    val entry = systemBars.addBackInterceptor(block)
    observeDestroy(viewLifecycleOwner.lifecycle) {
        CheckInTask(this, 9, entry).invoke()
    }
}
