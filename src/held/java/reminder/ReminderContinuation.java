package reminder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.dradatia.tasks.TaskRunner;


public final class ReminderContinuation extends ContinuationImpl {
    public final TaskRunner owner;
    public Object result;
    public int label;

    public ReminderContinuation(TaskRunner taskRunner, Continuation continuation) {
        super(continuation);
        this.owner = taskRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Same resumption scheme as ServiceContinuation: flag the label, then re-enter
        // TaskRunner.c.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
