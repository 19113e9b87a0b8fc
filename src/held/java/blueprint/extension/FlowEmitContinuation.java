package blueprint.extension;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.ui.FlowOperator;

/**
 * Continuation state for FlowOperator.emit; label carries the suspend point.
 */
public final class FlowEmitContinuation extends ContinuationImpl {

    public final FlowOperator operator;

    public Object result;

    public int label;

    public FlowEmitContinuation(FlowOperator operator, Continuation continuation) {
        super(continuation);
        this.operator = operator;
    }

    // Stores the result, marks the call as resumed and re-enters the suspend function.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells emit it is being resumed with this continuation, not called
        // fresh.
        this.label |= Integer.MIN_VALUE;
        return this.operator.emit(null, this);
    }
}
