/*
 * Defines a suspend lambda that reads the View stored in the DataHolder, passes it through
 * SubscriptionGate.hideIfSubscribed and sets the returned view as the ad wrapper binding's anchor.
 * The invoke argument is ignored and nothing suspends.
 */
package app.ui;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import android.view.View;

import blueprint.extension.DataHolder;

import app.dradatia.tasks.Provider;
import app.dradatia.tasks.SubscriptionGate;
import app.ui.binding2.AdWrapperBaseBinding;
import coroutines.impl.SuspendLambda;

public final class ViewSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdWrapperBaseBinding binding;
    public final DataHolder holder;

    public ViewSetupCoroutine(AdWrapperBaseBinding binding, DataHolder holder, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
        this.holder = holder;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is not cast; create ignores it, so this lambda can follow any flow or
        // value type.
        return ((ViewSetupCoroutine) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.impl.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        // Only the binding and holder carry over, so repeated runs act on the same binding with
        // whatever the holder holds at that moment.
        return new ViewSetupCoroutine(binding, holder, continuation);
    }

    @Override // coroutines.impl.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Provider provider = SubscriptionGate.defaultProvider;
        // The cast throws ClassCastException if the holder holds a non-View value. The value is
        // read when this coroutine runs, so it reflects the most recent setValue.
        View viewHide = SubscriptionGate.hideIfSubscribed((View) holder.getValue());
        binding.setAnchor(viewHide);
        return Unit.INSTANCE;
    }
}
