/*
 * Resumption object for FlowOperator.emit: it saves the resumed result, sets the sign bit of label
 * to mark a resumption, and calls emit again with itself.
 */
package app.dialog;

import app.ui.FlowOperator;

public final class CollectContinuation extends R9.c_2 {
    public Object result;
    public int label;
    public final FlowOperator flow;

    public CollectContinuation(FlowOperator flowOperator, P9.d_2 continuation) {
        super(continuation);
        this.flow = flowOperator;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
