package app.ui;

import android.view.View;

import com.google.android.gms.internal.ads.pe;

import app.dradatia.tasks.Provider;
import app.dradatia.tasks.SubscriptionGate;
import app.dispatch2.ResultKt;
import app.ui.binding2.ImageLottieBinding;
import coroutines.context.Continuation;
import coroutines.impl.SuspendLambda;
import coroutines.intrinsics.CoroutineSingletons;
import functions.SuspendFunction2;
import lang.Unit;

/**
 * Same as the anchor setup coroutine for an image-lottie binding: the holder's view, possibly
 * hidden for subscribers, becomes the anchor.
 */
public final class ViewShowCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final ImageLottieBinding binding;
    public final pe holder;

    public ViewShowCoroutine(ImageLottieBinding binding, pe holder, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
        this.holder = holder;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewShowCoroutine) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.impl.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        return new ViewShowCoroutine(binding, holder, continuation);
    }

    @Override // coroutines.impl.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Provider provider = SubscriptionGate.defaultProvider;
        // The holder's c field must be a View or the cast throws.
        View viewHide = SubscriptionGate.hideIfSubscribed((View) holder.c);
        binding.setAnchor(viewHide);
        return Unit.INSTANCE;
    }
}
