/*
 * Serves as the continuation for TaskRunner.runTask. On resume it records the result and calls
 * runTask again, passing itself in.
 */
package app.ui;

import app.dradatia.tasks.TaskRunner;
import kotlin.coroutines.Continuation;
import coroutines.impl.ContinuationImpl;

public final class ContinuationRetry extends ContinuationImpl {
    public Object result;
    public int label;
    public final TaskRunner runner;

    public ContinuationRetry(TaskRunner taskRunner, Continuation continuation) {
        super(continuation);
        this.runner = taskRunner;
    }

    @Override // coroutines.impl.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and leaves the low bits as they were. runTask receives this
        // same object and can read both fields.
        this.label |= Integer.MIN_VALUE;
        return this.runner.runTask(null, this);
    }
}
