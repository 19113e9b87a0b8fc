/*
 * Frame for resuming FlagsProvider.collect: n saves the incoming value in result, sets the sign
 * bit of label and calls collect on the owning provider again with this frame.
 */
package app.paging.state;

public final class StateFlowContinuation extends R9.c_2 {
    public Object result;
    public int label;
    public Object L$0;
    public Object L$1;
    public wb.h_2 L$2;
    public final FlagsProvider this$0;

    public StateFlowContinuation(FlagsProvider flagsProvider, P9.d_2 continuation) {
        super(continuation);
        this.this$0 = flagsProvider;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
