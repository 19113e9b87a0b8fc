/*
 * When run as a coroutine block, takes the view from a data holder, passes it through
 * SubscriptionGate.hideIfSubscribed and sets the result as the target of an image item binding.
 * create discards the value the block was launched with; only the binding and the holder carry
 * over.
 */
package app.ui;

import kotlin.ResultKt;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import android.view.View;

import app.dradatia.tasks.SubscriptionGate;
import app.dradatia.tasks.Provider;
import app.ui.binding2.ImageItemBinding;
import blueprint.extension.DataHolder;

public final class ProgressViewContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageItemBinding binding;
    public final DataHolder $adHolder;

    public ProgressViewContinuation(ImageItemBinding binding, DataHolder peVar, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
        this.$adHolder = peVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressViewContinuation) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ProgressViewContinuation(this.binding, this.$adHolder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Provider provider = SubscriptionGate.defaultProvider;
        // The holder's value is read at run time and cast to View, so a holder that yields another
        // type fails here with ClassCastException.
        View hideIfSubscribed = SubscriptionGate.hideIfSubscribed((View) this.$adHolder.getValue());
        ImageItemBinding imageItemBinding = this.binding;
        imageItemBinding.setTarget(hideIfSubscribed);
        return Unit.INSTANCE;
    }
}
