package app.ui;

import android.view.View;

import app.dradatia.tasks.SubscriptionGate;
import app.dradatia.tasks.Provider;
import app.dispatch2.ResultKt;
import app.ui.binding2.ImageItemBinding;
import continuations.SuspendLambda;
import functions.SuspendFunction2;
import core.Unit;
import suspension.CoroutineSingletons;
import coroutines.context.Continuation2;
import com.google.android.gms.internal.ads.pe;

/**
 * Coroutine body that passes the ad holder's view through the subscription gate and hands the
 * result to the binding as its target.
 */
public final class ProgressViewContinuation extends SuspendLambda implements SuspendFunction2 {
    public final ImageItemBinding binding;
    public final pe $adHolder;

    public ProgressViewContinuation(ImageItemBinding binding, pe peVar, Continuation2 continuation) {
        super(2, continuation);
        this.binding = binding;
        this.$adHolder = peVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is ignored; only the captured binding and ad holder reach the new
        // copy.
        return ((ProgressViewContinuation) create((Continuation2) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        return new ProgressViewContinuation(this.binding, this.$adHolder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Provider provider = SubscriptionGate.defaultProvider;
        // The view handed on is whatever hideIfSubscribed returns, not always the raw ad view, so
        // subscribers can get a hidden view.
        View hideIfSubscribed = SubscriptionGate.hideIfSubscribed((View) this.$adHolder.c);
        ImageItemBinding imageItemBinding = this.binding;
        imageItemBinding.setTarget(hideIfSubscribed);
        return Unit.INSTANCE;
    }
}
