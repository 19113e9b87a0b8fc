/*
 * Copies a Lifecycle's current state into one of two observable holders on a FeatureFlags owner
 * whenever an event arrives: kind 0 posts to lifecycleState, and any other kind posts to
 * viewLifecycleState.
 */
package app.dialog;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import blueprint.extension.FlowUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleEventHandler implements Function1 {
    public final int kind;
    public final FeatureFlags dialog;
    public final Lifecycle lifecycle;

    public LifecycleEventHandler(FeatureFlags featureFlags, Lifecycle lifecycle, int i) {
        this.kind = i;
        this.dialog = featureFlags;
        this.lifecycle = lifecycle;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Lifecycle.Event event = (Lifecycle.Event) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(event, "it");
                FeatureFlags featureFlags = this.dialog;
                // The event only passes a null check; the posted value is the registry's state at
                // callback time, and the cast throws ClassCastException for any other Lifecycle
                // implementation.
                FlowUtilsKt.postValue(featureFlags.lifecycleState, ((LifecycleRegistry) this.lifecycle).getCurrentState());
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(event, "it");
                FeatureFlags featureFlags2 = this.dialog;
                FlowUtilsKt.postValue(featureFlags2.viewLifecycleState, ((LifecycleRegistry) this.lifecycle).getCurrentState());
                return Unit.INSTANCE;
        }
    }
}
