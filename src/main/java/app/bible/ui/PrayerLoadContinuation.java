/*
 * Resume state for a prayer load. Each resume keeps the result, sets the sign bit of stateFlags
 * while keeping the other bits, and calls repository.runTask again with this object.
 */
package app.bible.ui;

import app.dradatia.tasks.TaskRunner;

import coroutines.context.Continuation2;

import coroutines.impl.ContinuationImpl;

public final class PrayerLoadContinuation extends ContinuationImpl {
    public Object result;
    public final TaskRunner repository;
    public int stateFlags;

    public PrayerLoadContinuation(TaskRunner taskRunner, Continuation2 continuation2) {
        super(continuation2);
        this.repository = taskRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.repository.runTask(null, this);
    }
}
