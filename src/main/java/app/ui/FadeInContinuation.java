/*
 * Fades in the left card of a music card binding when run as a coroutine block. invoke builds a
 * fresh copy through create, carrying only the binding, and runs it with Unit.
 */
package app.ui;

import kotlin.ResultKt;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.ui.binding2.MusicCardBindingBase;

public final class FadeInContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MusicCardBindingBase $this_fadeInAnimation;

    public FadeInContinuation(MusicCardBindingBase musicCardBindingBase, Continuation continuation) {
        super(2, continuation);
        this.$this_fadeInAnimation = musicCardBindingBase;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is treated as the scope and the second as the continuation.
        return ((FadeInContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new FadeInContinuation(this.$this_fadeInAnimation, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MusicCardBindingBase musicCardBindingBase = this.$this_fadeInAnimation;
        // The animation goes from the card's current alpha to fully opaque over 3000 ms; if the
        // card is already opaque, nothing visibly changes.
        musicCardBindingBase.leftCard.animate().alpha(1.0f).setDuration(3000L).start();
        return Unit.INSTANCE;
    }
}
