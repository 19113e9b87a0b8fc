/*
 * Follows the same resume path as the other three classes: result takes the resumed value, label
 * gains its top bit, and owner.runTask(null, this) runs again. Declaring the fields after the
 * constructor changes nothing, since none has an initializer.
 */
package app.prefs;

import R9.c_2;

import kotlin.coroutines.Continuation;

import app.dradatia.tasks.TaskRunner;

public final class RunTaskContinuation4 extends c_2 {

    public RunTaskContinuation4(TaskRunner taskRunner, Continuation continuation) {
        super(continuation);
        this.owner = taskRunner;
    }

    public Object result;
    public int label;
    public final TaskRunner owner;

    @Override
    public final Object n(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runTask(null, this);
    }
}
