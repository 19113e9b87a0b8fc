/*
 * On resume, n saves the value in result, sets the top bit of label while keeping its lower bits,
 * and calls owner.runTask with null and itself. It returns whatever that call returns.
 */
package app.prefs;

import R9.c_2;

import kotlin.coroutines.Continuation;

import app.dradatia.tasks.TaskRunner;

public final class RunTaskContinuation extends c_2 {

    public Object result;
    public int label;
    public final TaskRunner owner;

    public RunTaskContinuation(TaskRunner taskRunner, Continuation continuation) {
        super(continuation);
        this.owner = taskRunner;
    }

    @Override
    public final Object n(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return owner.runTask(null, this);
    }
}
