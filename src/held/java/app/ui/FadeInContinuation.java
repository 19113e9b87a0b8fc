package app.ui;

import app.ui.binding2.MusicCardBindingBase;
import coroutines.context.Continuation2;
import scope.CoroutineScope;
import continuations.SuspendLambda;
import functions.SuspendFunction2;
import core.Unit;
import suspension.CoroutineSingletons;
import app.dispatch2.ResultKt;

/**
 * Coroutine body that fades the left card in.
 */
public final class FadeInContinuation extends SuspendLambda implements SuspendFunction2 {
    public final MusicCardBindingBase $this_fadeInAnimation;

    public FadeInContinuation(MusicCardBindingBase musicCardBindingBase, Continuation2 continuation) {
        super(2, continuation);
        this.$this_fadeInAnimation = musicCardBindingBase;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FadeInContinuation) create((Continuation2) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        return new FadeInContinuation(this.$this_fadeInAnimation, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MusicCardBindingBase musicCardBindingBase = this.$this_fadeInAnimation;
        // Fades from the current alpha to fully opaque over 3 seconds; the starting alpha is
        // whatever the card already has.
        musicCardBindingBase.leftCard.animate().alpha(1.0f).setDuration(3000L).start();
        return Unit.INSTANCE;
    }
}
