/*
 * Re-enters owner.runTask on resume: n saves the resumed value in result, ORs Integer.MIN_VALUE
 * into label, then calls runTask(null, this) and returns its result.
 */
package app.prefs;

import R9.c_2;

import kotlin.coroutines.Continuation;

import app.dradatia.tasks.TaskRunner;

public final class RunTaskContinuation2 extends c_2 {

    public Object result;
    public int label;
    public final TaskRunner owner;

    public RunTaskContinuation2(TaskRunner taskRunner, Continuation continuation) {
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
