/*
 * Runs the callback for one chosen lifecycle event, or for every event when ON_ANY is chosen.
 */
package blueprint.extension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class OnLifecycleEventObserver(
    private val targetEvent: Lifecycle.Event,
    private val lifecycle: Lifecycle,
    val callback: (Lifecycle.Event) -> Unit
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (targetEvent == event || targetEvent == Lifecycle.Event.ON_ANY) callback(event)
        // The observer removes itself on ON_DESTROY, after the callback has had a chance to run,
        // so it needs no manual cleanup.
        if (event == Lifecycle.Event.ON_DESTROY) lifecycle.removeObserver(this)
    }
}
