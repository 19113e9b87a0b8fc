/*
 * Turns each emitted count into the playing state of an onboarding binding. create stores the
 * number as an int in count, and invoke runs that fresh copy and returns Unit regardless of its
 * result.
 */
package app.ui;

import kotlin.ResultKt;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import app.ui.binding2.OnboardingBinding4;

public final class ProgressCountContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int count;
    public final OnboardingBinding4 binding;

    public ProgressCountContinuation(OnboardingBinding4 onboardingBinding4, Continuation continuation) {
        super(2, continuation);
        this.binding = onboardingBinding4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The emitted value must be a Number and is narrowed with intValue; for example, 2.7
        // becomes 2.
        ProgressCountContinuation progressCountContinuation = (ProgressCountContinuation) create((Continuation) obj2, ((Number) obj).intValue());
        Unit unit = Unit.INSTANCE;
        progressCountContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        ProgressCountContinuation progressCountContinuation = new ProgressCountContinuation(this.binding, continuation);
        progressCountContinuation.count = ((Number) obj).intValue();
        return progressCountContinuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Playing is set only for a positive count: 1 or more gives true, and 0 or a negative
        // count gives false.
        this.binding.setPlaying(this.count > 0);
        return Unit.INSTANCE;
    }
}
