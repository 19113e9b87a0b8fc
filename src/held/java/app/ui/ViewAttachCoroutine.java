package app.ui;

import coroutines.impl.SuspendLambda;

import functions.SuspendFunction2;

import coroutines.context.Continuation2;

import android.view.View;

import app.dradatia.tasks.Provider;
import app.dradatia.tasks.SubscriptionGate;

import app.ui.binding2.AdWrapperBaseBinding;

import com.google.android.gms.internal.ads.pe;

import app.dispatch2.ResultKt;

import coroutines.intrinsics.CoroutineSingletons;

import core.Unit;

/**
 * Sets the binding's anchor view from the holder's view, passed through the subscription gate
 * first.
 */
public final class ViewAttachCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final AdWrapperBaseBinding binding;
    public final pe holder;

    public ViewAttachCoroutine(AdWrapperBaseBinding adWrapperBaseBinding, pe adHolder, Continuation2 continuation) {
        super(2, continuation);
        this.binding = adWrapperBaseBinding;
        this.holder = adHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewAttachCoroutine) create((Continuation2) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        return new ViewAttachCoroutine(binding, holder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The provider is read but not used afterwards.
        Provider provider = SubscriptionGate.defaultProvider;
        // The gate decides whether the view is hidden for subscribed users before it becomes the
        // anchor.
        View view = SubscriptionGate.hideIfSubscribed((View) holder.c);
        binding.setAnchor(view);
        return Unit.INSTANCE;
    }
}
