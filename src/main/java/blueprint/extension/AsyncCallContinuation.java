package blueprint.extension;

import app.dradatia.tasks.TaskRunner;

/**
 * Continuation state for TaskRunner.runTask.
 */
public final class AsyncCallContinuation extends R9.c_2 {

    public final TaskRunner taskRunner;

    public Object result;

    public int label;

    public AsyncCallContinuation(TaskRunner taskRunner, P9.d_2 continuation) {
        super(continuation);
        this.taskRunner = taskRunner;
    }

    // Stores the result, marks the call as resumed and re-enters the suspend function.
    @Override
    public final Object n(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption, so runTask reuses this object instead
        // of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.taskRunner.runTask(null, this);
    }
}
