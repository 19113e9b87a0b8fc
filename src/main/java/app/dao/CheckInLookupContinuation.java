/*
 * Resume point for a suspended TaskRunner.runTask call: it keeps the resumed result and state
 * label, then calls runTask again with itself.
 */
package app.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.dradatia.tasks.TaskRunner;

public final class CheckInLookupContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TaskRunner owner;

    public CheckInLookupContinuation(final TaskRunner owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit flags this object as a resume for runTask's coroutine state
        // machine.
        this.label |= 0x80000000;
        return this.owner.runTask(null, this);
    }
}
