/*
 * Holds the state of a suspended TaskRunner.runTask call; on resumption n keeps the result, flags
 * label and calls runTask again with itself as the continuation.
 */
package app.ui;

import app.dradatia.tasks.TaskRunner;

public final class SuspendWrapper2 extends R9.c_2 {
    public final TaskRunner owner;
    public Object result;
    public int label;

    public SuspendWrapper2(TaskRunner owner, P9.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override 
    public final Object n(Object obj) {
        this.result = obj;
        // Only the top bit is set and the lower bits survive, so a label of 2 becomes
        // Integer.MIN_VALUE plus 2.
        this.label |= Integer.MIN_VALUE;
        Object next = this.owner.runTask(null, this);
        return next;
    }
}
