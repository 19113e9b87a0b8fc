/*
 * Holds the suspended state of FlowOperator.emit: when resumed, it records the result, sets the
 * top bit of label, and calls emit again with a null value and itself as the continuation.
 */
package app.ui;

import coroutines.context.Continuation2;

public final class ContinuationWrapper extends continuations.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowOperator owner;

    public ContinuationWrapper(FlowOperator flowOperator, Continuation2 continuation) {
        super(continuation);
        this.owner = flowOperator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
