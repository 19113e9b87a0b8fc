/*
 * Continuation for TaskRunner.runTask. Each resume records the value in result, flags label and
 * calls runTask again with this object.
 */
package app.ui;

import coroutines.impl.ContinuationImpl;

import coroutines.context.Continuation2;

import app.dradatia.tasks.TaskRunner;

public final class RetryFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TaskRunner source;

    public RetryFetchContinuation(TaskRunner taskRunner, Continuation2 continuation) {
        super(continuation);
        this.source = taskRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes: a label of 2 becomes -2147483646, and its lower 31 bits stay
        // as they were.
        this.label |= Integer.MIN_VALUE;
        return source.runTask(null, this);
    }
}
