/*
 * Defines a suspend lambda that takes the View stored in the DataHolder and passes it through
 * SubscriptionGate.hideIfSubscribed. The view that call returns becomes the info binding's custom
 * view. The invoke argument is ignored, and the body never suspends.
 */
package app.ui;

import android.view.View;

import blueprint.extension.DataHolder;

import app.dradatia.tasks.Provider;
import app.dradatia.tasks.SubscriptionGate;
import app.dispatch2.ResultKt;
import app.ui.binding2.AbstractInfoBinding;
import kotlin.coroutines.Continuation;
import coroutines.impl.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import functions.SuspendFunction2;
import kotlin.Unit;

public final class ViewHideCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final AbstractInfoBinding binding;
    public final DataHolder holder;

    public ViewHideCoroutine(AbstractInfoBinding binding, DataHolder holder, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
        this.holder = holder;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument reaches create untyped and is dropped there, so any kind of argument
        // is accepted.
        return ((ViewHideCoroutine) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.impl.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        // The new instance shares the same binding and holder, so each run reads the holder's
        // value when it runs, not when the instance was created.
        return new ViewHideCoroutine(binding, holder, continuation);
    }

    @Override // coroutines.impl.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Provider provider = SubscriptionGate.defaultProvider;
        // The holder's value must be a View or the cast throws.
        View viewHide = SubscriptionGate.hideIfSubscribed((View) holder.getValue());
        // The binding receives the view that hideIfSubscribed returns, which is not necessarily
        // the holder's own view.
        binding.setCustomView(viewHide);
        return Unit.INSTANCE;
    }
}
