package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.dradatia.tasks.TaskRunner;

public final class SuspendWrapper2 extends ContinuationImpl {
    public final TaskRunner owner;
    public Object result;
    public int label;

    public SuspendWrapper2(TaskRunner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label marks this continuation as resumed, so runTask continues from its
        // saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        Object next = this.owner.runTask(null, this);
        return next;
    }
}
