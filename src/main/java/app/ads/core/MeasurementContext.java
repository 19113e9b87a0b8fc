package app.ads.core;

import coroutines.impl.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The request job that AdController.restartRequestJob starts after the handlers are dropped: it ends any
 * preload still running and leaves the controller uninitialized, so the next initializeAdFormats preloads
 * every unit afresh.
 */
public final class MeasurementContext extends SuspendLambda implements Function2<Object, Object, Object> {

    public MeasurementContext(int arity, Continuation $completion) {
        super(arity, $completion);
    }

    @Override
    public final Object j(Object $this$async, Object $completion) {
        MeasurementContext job = (MeasurementContext) l((Continuation) $completion, (CoroutineScope) $this$async);
        return job.n(Unit.INSTANCE);
    }

    @Override
    public final Continuation l(Continuation $completion, Object value) {
        return new MeasurementContext(2, $completion);
    }

    @Override
    public final Object n(Object $result) {
        ResultKt.throwOnFailure($result);
        AdController.isInitializing = false;
        AdController.isInitialized = false;
        return Unit.INSTANCE;
    }
}
