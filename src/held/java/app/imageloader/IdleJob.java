package app.imageloader;

import continuations.Continuation;

import suspension.CoroutineSingletons;

import suspend.SuspendLambda;

import app.dispatch2.ResultKt;

import functions.SuspendFunction2;

import base.Unit;

/**
 * Job that does nothing and completes at once.
 */
public final class IdleJob extends SuspendLambda implements SuspendFunction2 {
    public IdleJob(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Arity 2 matches the two arguments of invoke, the holder and the continuation.
        return new IdleJob(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImageViewLifecycleHolder imageViewLifecycleHolder = (ImageViewLifecycleHolder) obj;
        IdleJob idleJob = (IdleJob) create((Continuation) obj2, imageViewLifecycleHolder);
        Unit unit = Unit.INSTANCE;
        idleJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
