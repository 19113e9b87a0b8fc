/*
 * Coroutine body that sets the binding's anchor view from a DataHolder. Each run takes the held
 * value as a View, passes it through SubscriptionGate.hideIfSubscribed and gives the returned view
 * to setAnchor. create drops the value argument and copies binding and holder.
 */
package app.ui;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import coroutines.impl.SuspendLambda;

import android.view.View;

import app.dradatia.tasks.Provider;
import app.dradatia.tasks.SubscriptionGate;

import app.ui.binding2.AdWrapperBaseBinding;

import blueprint.extension.DataHolder;




public final class ViewAttachCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdWrapperBaseBinding binding;
    public final DataHolder holder;

    public ViewAttachCoroutine(AdWrapperBaseBinding adWrapperBaseBinding, DataHolder adHolder, Continuation continuation) {
        super(2, continuation);
        this.binding = adWrapperBaseBinding;
        this.holder = adHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewAttachCoroutine) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ViewAttachCoroutine(binding, holder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Provider provider = SubscriptionGate.defaultProvider;
        // The held value is read again on every run and must be a View or null, or the cast throws
        // ClassCastException.
        View view = SubscriptionGate.hideIfSubscribed((View) holder.getValue());
        // The anchor is whatever view hideIfSubscribed returns, not necessarily the held one.
        binding.setAnchor(view);
        return Unit.INSTANCE;
    }
}
