package blueprint.extension

import android.view.View

/*
 * Helpers the check-in screen's binder uses.
 */

/**
 * Calls [onChange] with the previous and the new activated state of [view] each time a pass over
 * the view tree after layout (before drawing) finds that state changed; the first pass tells the
 * state from null ([stateSyncListener]).
 */
fun afterLayout(view: View, onChange: (Any?, Any?) -> Any?) {
    view.viewTreeObserver.addOnPreDrawListener(stateSyncListener(view, onChange))
}
