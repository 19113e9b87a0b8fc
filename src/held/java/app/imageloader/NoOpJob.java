package app.imageloader;

import kotlin.ResultKt;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;




/**
 * Job that does nothing and completes at once.
 */
public final class NoOpJob extends SuspendLambda implements Function2<Object, Object, Object> {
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
        // Arity 2 matches the two arguments of invoke, the holder and the continuation.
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
