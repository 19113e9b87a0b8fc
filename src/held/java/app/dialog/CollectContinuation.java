package app.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.ui.FlowOperator;

/**
 * Continuation that holds FlowOperator.emit's state across suspension.
 */
public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowOperator flow;

    public CollectContinuation(FlowOperator flowOperator, Continuation continuation) {
        super(continuation);
        this.flow = flowOperator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks that emit is being resumed rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
