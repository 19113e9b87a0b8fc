/*
 * Has the same shape as ReminderContinuation. n records the resumed result, ORs Integer.MIN_VALUE
 * into label, and re-enters owner.c with this frame so the call resumes rather than starting over.
 */
package reminder;

import app.dradatia.tasks.TaskRunner;

import R9.c_2;

// Continuation state for TaskRunner.c.
public final class ServiceContinuation extends c_2 {
    public final TaskRunner owner;
    public Object result;
    public int label;

    public ServiceContinuation(TaskRunner taskRunner, P9.d_2 continuation) {
        super(continuation);
        this.owner = taskRunner;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.c(null, this);
    }
}
