/*
 * Holds the suspended state of TaskRunner.runTask: when resumed, it stores the result, sets the
 * top bit of label, and re-enters runTask with a null argument and itself as the continuation.
 */
package app.ui;

import app.dradatia.tasks.TaskRunner;
import coroutines.context.Continuation2;

public final class ViewModelContinuation extends continuations.ContinuationImpl {
    public Object result;
    public int label;
    public final TaskRunner owner;

    public ViewModelContinuation(TaskRunner taskRunner, Continuation2 continuation) {
        super(continuation);
        this.owner = taskRunner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runTask(null, this);
    }
}
