package blueprint.extension

import android.view.View
import android.view.ViewTreeObserver

/*
 * Helpers the check-in screen's binder uses.
 */

/**
 * Calls [onChange] with the previous and the new activated state of [view] each time a pass over
 * the view tree after layout (before drawing) finds that state changed; the first pass only
 * records it.
 */
fun afterLayout(view: View, onChange: (Boolean, Boolean) -> Any?) {
    var last = view.isActivated
    view.viewTreeObserver.addOnPreDrawListener(
        object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                val now = view.isActivated
                if (now != last) {
                    val previous = last
                    last = now
                    onChange(previous, now)
                }
                return true
            }
        },
    )
}
