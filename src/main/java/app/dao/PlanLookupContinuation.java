/*
 * Resume point for DailyAmenRepository.hasNoAmen. It stores the resumed result, sets the sign bit
 * of the label to mark a resume, and calls hasNoAmen again with itself.
 */
package app.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlanLookupContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DailyAmenRepository owner;

    public PlanLookupContinuation(final DailyAmenRepository owner, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.hasNoAmen(this);
    }
}
