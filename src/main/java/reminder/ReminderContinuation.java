/*
 * Serves as the continuation frame for TaskRunner.c. n stores the resumed value, sets the sign bit
 * of label to mark a resumption, and calls c again with itself so c continues from its saved
 * state.
 */
package reminder;

import app.dradatia.tasks.TaskRunner;

import R9.c_2;

public final class ReminderContinuation extends c_2 {
    public final TaskRunner owner;
    public Object result;
    public int label;

    public ReminderContinuation(TaskRunner taskRunner, P9.d_2 continuation) {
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
