package blueprint.extension;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.dradatia.tasks.TaskRunner;

/**
 * Continuation state for TaskRunner.runTask.
 */
public final class FlowCollectContinuation extends ContinuationImpl {

    public final TaskRunner taskRunner;

    public Object result;

    public int label;

    public FlowCollectContinuation(TaskRunner taskRunner, Continuation continuation) {
        super(continuation);
        this.taskRunner = taskRunner;
    }

    // Stores the result, marks the call as resumed and re-enters the suspend function.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption, so runTask reuses this object instead
        // of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.taskRunner.runTask(null, this);
    }
}
