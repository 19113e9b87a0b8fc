package blueprint.extension;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

/**
 * Invokes the callback for one lifecycle event, or for every event when ON_ANY is the target.
 */
public final class LifecycleObserverBridge implements androidx.lifecycle.t_2 {

    public final androidx.lifecycle.m_2 targetEvent;

    public final Function1 callback;

    public final androidx.lifecycle.o_2 lifecycle;

    public LifecycleObserverBridge(Function1 callback, androidx.lifecycle.m_2 targetEvent, androidx.lifecycle.o_2 lifecycle) {
        this.targetEvent = targetEvent;
        this.callback = callback;
        this.lifecycle = lifecycle;
    }

    // Forwards matching events and unregisters itself once the owner is destroyed.
    @Override
    public final void a(LifecycleOwner owner, androidx.lifecycle.m_2 event) {
        androidx.lifecycle.m_2 targetEvent = this.targetEvent;
        if (targetEvent == event || targetEvent == androidx.lifecycle.m_2.ON_ANY) {
            this.callback.a(event);
        }
        // Removing itself on ON_DESTROY keeps the observer from outliving the lifecycle; this runs
        // after the callback, so a callback for ON_DESTROY or ON_ANY still fires.
        if (event == androidx.lifecycle.m_2.ON_DESTROY) {
            this.lifecycle.b(this);
        }
    }
}
