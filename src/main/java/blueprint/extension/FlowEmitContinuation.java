package blueprint.extension;

import app.ui.FlowOperator;

/**
 * Continuation state for FlowOperator.emit; label carries the suspend point.
 */
public final class FlowEmitContinuation extends R9.c_2 {

    public final FlowOperator operator;

    public Object result;

    public int label;

    public FlowEmitContinuation(FlowOperator operator, P9.d_2 continuation) {
        super(continuation);
        this.operator = operator;
    }

    // Stores the result, marks the call as resumed and re-enters the suspend function.
    @Override
    public final Object n(Object result) {
        this.result = result;
        // Setting the sign bit tells emit it is being resumed with this continuation, not called
        // fresh.
        this.label |= Integer.MIN_VALUE;
        return this.operator.emit(null, this);
    }
}
