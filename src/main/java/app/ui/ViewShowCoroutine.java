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
import app.ui.binding2.ImageLottieBinding;
import coroutines.impl.SuspendLambda;

/**
 * Defines a suspend lambda that reads the View from the DataHolder and sets the view returned by
 * SubscriptionGate.hideIfSubscribed as the anchor of the image and Lottie binding. The invoke
 * argument plays no part, and the body completes with Unit without suspending.
 */
public final class ViewShowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageLottieBinding binding;
    public final DataHolder holder;

    public ViewShowCoroutine(ImageLottieBinding binding, DataHolder holder, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
        this.holder = holder;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any first argument is accepted, because create drops it without a cast.
        return ((ViewShowCoroutine) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.impl.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        // Each new instance reuses the captured binding and holder, so all runs update one anchor.
        return new ViewShowCoroutine(binding, holder, continuation);
    }

    @Override // coroutines.impl.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Provider provider = SubscriptionGate.defaultProvider;
        // The holder is read at run time. A value that is not a View makes the cast throw
        // ClassCastException before the anchor changes.
        View viewHide = SubscriptionGate.hideIfSubscribed((View) holder.getValue());
        binding.setAnchor(viewHide);
        return Unit.INSTANCE;
    }
}
