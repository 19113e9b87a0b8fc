/*
 * Lifecycle observer that forwards matching events to a callback and detaches itself from the
 * lifecycle it was given once that lifecycle is destroyed.
 */
package blueprint.extension;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public final class LifecycleObserverBridge implements LifecycleEventObserver {

    public final Lifecycle.Event targetEvent;

    public final Function1 callback;

    public final Lifecycle lifecycle;

    public LifecycleObserverBridge(Function1 callback, Lifecycle.Event targetEvent, Lifecycle lifecycle) {
        this.targetEvent = targetEvent;
        this.callback = callback;
        this.lifecycle = lifecycle;
    }

    // Forwards matching events and unregisters itself once the owner is destroyed.
    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        Lifecycle.Event targetEvent = this.targetEvent;
        if (targetEvent == event || targetEvent == Lifecycle.Event.ON_ANY) {
            this.callback.invoke(event);
        }
        // Removal comes after forwarding, so a target of ON_DESTROY or ON_ANY still receives
        // ON_DESTROY once. Removal only works if lifecycle is the one this observer was added to.
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.lifecycle.removeObserver(this);
        }
    }
}
