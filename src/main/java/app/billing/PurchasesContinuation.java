/*
 * Resumption frame for TaskRunner.runTask, shaped like ProductDetailsContinuation. invokeSuspend
 * saves the result, sets label's sign bit, and calls runTask with null and this frame.
 */
package app.billing;

import app.dradatia.tasks.TaskRunner;

import coroutines.context.Continuation2;

public final class PurchasesContinuation extends continuations.ContinuationImpl {
    public final TaskRunner owner;
    public Object result;
    public int label;

    public PurchasesContinuation(TaskRunner taskRunner, Continuation2 completion) {
        super(completion);
        this.owner = taskRunner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runTask(null, this);
    }
}
