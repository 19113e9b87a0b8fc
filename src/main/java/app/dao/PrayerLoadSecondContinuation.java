/*
 * Resumes the DAO's hasNoPrayers suspend call: invokeSuspend stores the value delivered to this
 * continuation, flags label, and calls hasNoPrayers again with this same object so it continues
 * from the saved state.
 */
package app.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class PrayerLoadSecondContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DailyPrayerDao this$0;

    public PrayerLoadSecondContinuation(DailyPrayerDao dailyPrayerDao, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dailyPrayerDao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit to mark this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // Passes this continuation back so hasNoPrayers reads result and label from it instead of
        // starting over.
        return this.this$0.hasNoPrayers(this);
    }
}
