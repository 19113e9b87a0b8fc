/*
 * A two-argument suspend job for an ImageViewLifecycleHolder that only checks its resume value and
 * finishes with Unit. invoke builds a fresh instance for the given continuation and runs it at
 * once, and create ignores the holder, so no state is carried from one run to the next.
 */
package app.imageloader;

import continuations.Continuation;

import suspension.CoroutineSingletons;

import suspend.SuspendLambda;

import app.dispatch2.ResultKt;

import functions.SuspendFunction2;

import base.Unit;

public final class NoOpJob extends SuspendLambda implements SuspendFunction2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImageViewLifecycleHolder imageViewLifecycleHolder = (ImageViewLifecycleHolder) obj;
        NoOpJob noOpJob = (NoOpJob) create((Continuation) obj2, imageViewLifecycleHolder);
        Unit unit = Unit.INSTANCE;
        noOpJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new NoOpJob(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public NoOpJob(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
