/*
 * A two-argument suspend job for an ImageViewLifecycleHolder that only checks its resume value and
 * returns Unit. create ignores its object argument and builds a new instance with arity 2. invoke
 * runs that instance at once, so no state survives between calls. It does the same as NoOpJob but
 * uses the kotlin Continuation and Function2 types.
 */
package app.imageloader;

import kotlin.ResultKt;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;




public final class IdleJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public IdleJob(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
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
