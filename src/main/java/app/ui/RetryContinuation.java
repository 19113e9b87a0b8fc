/*
 * Holds the state of a suspended FlowOperator.emit call. When resumed, it records the result, sets
 * the sign bit on label, and calls emit again with itself as the continuation so that call can
 * carry on where it stopped.
 */
package app.ui;

import continuations.ContinuationImpl;
import coroutines.context.Continuation2;

public final class RetryContinuation extends ContinuationImpl
{

    @Override
    public final Object invokeSuspend(Object obj)
    {
        // sign bit marks the call as a resumption
        label = label | 0x80000000;
        result = obj;
        return mydownloadflow.emit(null, this);
    }

    public int label;
    public Object result;
    public final FlowOperator mydownloadflow;

    public RetryContinuation(FlowOperator downloadflow, Continuation2 continuation2)
    {
        super(continuation2);
        mydownloadflow = downloadflow;
    }
}
