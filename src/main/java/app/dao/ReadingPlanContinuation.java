/*
 * Resume point for DailyCheckInAmenDao.countCheckIns. It stores the resumed result, sets the sign
 * bit of the label to mark a resume, and calls countCheckIns again with itself.
 */
package app.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadingPlanContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DailyCheckInAmenDao owner;

    public ReadingPlanContinuation(final DailyCheckInAmenDao owner, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.countCheckIns(this);
    }
}
