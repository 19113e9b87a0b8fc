package app.api;

import L9.Unit;

import P9.Continuation;

import Q9.CoroutineSingletons;

import R9.SuspendLambda;

import Y9.Function2;

/**
 * Coroutine body that returns Unit immediately; the suspension marker it reads is not used.
 */
public final class SuspendContinuation extends SuspendLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((SuspendContinuation) l((Continuation) obj2, ((Number) obj)
            . intValue())).n(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation l(Continuation completion, Object obj) {
        return new SuspendContinuation(2, completion);
    }

    @Override
    public final Object n(Object $result) {
        CoroutineSingletons objInvokeSuspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure.
        X6.a_2.s($result);
        return Unit.INSTANCE;
    }

    public SuspendContinuation(int i10, Continuation continuation) {
        super(i10, continuation);
    }
}
