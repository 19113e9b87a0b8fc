package app.ui;

import coroutines.context.Continuation2;
import internal.ContinuationImpl;
import app.dradatia.tasks.TaskRunner;

/**
 * Wrapper for suspend function that abstracts invocation of the {@link TaskRunner#runTask} by inserting the
 * continuation in order to restart the execution through {@link ContinuationImpl#invokeSuspend}.
 */
public final class SuspendWrapper3 extends ContinuationImpl {
    /**
     * Holds the state that runTask reads when execution starts again through this continuation.
     */
    public Object result;
    public int label;
    public final TaskRunner taskRunner;

    public SuspendWrapper3(TaskRunner taskMapping, Continuation2 completion) {
        super(completion);
        this.taskRunner = taskMapping;
    }

    /**
     * Stores the result, marks the call as resumed and invokes the {@link #taskRunner} again.
     * @param result the result of previous coroutine execution
     * @return the result of the {@link #taskRunner}
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit flags this object as a resumed continuation, not a fresh call, while
        // keeping the lower label bits.
        this.label |= Integer.MIN_VALUE;
        return taskRunner.runTask(null, this);
    }
}
