package app.paging.state;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object L$0;
    public Object L$1;
    public FlowCollector L$2;
    public final FlagsProvider this$0;

    public StateFlowContinuation(FlagsProvider flagsProvider, Continuation continuation) {
        super(continuation);
        this.this$0 = flagsProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumed call, so collect reuses this frame instead
        // of starting a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
