/*
 * Turns each integer it receives into the auto-play flag of a player controls binding: any count
 * above zero enables auto-play, and zero or below disables it. invoke builds a fresh instance
 * through create that holds the count and runs its body at once, so the receiving instance serves
 * only as a template.
 */
package app.ui;

import kotlin.ResultKt;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import app.ui.binding2.PlayerControlsBinding3;

public final class CountStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; the template instance keeps the default 0.
     */
    public int count;
    public final PlayerControlsBinding3 target;

    public CountStateCoroutine(PlayerControlsBinding3 playerControlsBinding3, Continuation continuation) {
        super(2, continuation);
        this.target = playerControlsBinding3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        CountStateCoroutine countStateCoroutine = (CountStateCoroutine) create((Continuation) obj2, intValue);
        Unit unit = Unit.INSTANCE;
        countStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        CountStateCoroutine countStateCoroutine = new CountStateCoroutine(this.target, continuation);
        countStateCoroutine.count = ((Number) obj).intValue();
        return countStateCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Example: count 3 gives setAutoPlay(true); count 0 or -1 gives setAutoPlay(false).
        this.target.setAutoPlay(count > 0);
        return Unit.INSTANCE;
    }
}
