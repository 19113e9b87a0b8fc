package reminder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.dradatia.tasks.TaskRunner;


// Continuation state for TaskRunner.c.
public final class ServiceContinuation extends ContinuationImpl {
    public final TaskRunner owner;
    public Object result;
    public int label;

    public ServiceContinuation(TaskRunner taskRunner, Continuation continuation) {
        super(continuation);
        this.owner = taskRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed call, so TaskRunner.c picks up at label with result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
