package app.ui;

import coroutines.impl.ContinuationImpl;

import coroutines.context.Continuation2;

import app.dradatia.tasks.TaskRunner;

/**
 * Continuation state for a suspending task call; the result and label are kept between
 * resumptions.
 */
public final class SourceFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TaskRunner source;

    public SourceFetchContinuation(TaskRunner taskRunner, Continuation2 continuation) {
        super(continuation);
        this.source = taskRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so the callee continues rather than
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return source.runTask(null, this);
    }
}
