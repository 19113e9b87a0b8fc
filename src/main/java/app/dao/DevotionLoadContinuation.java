/*
 * Resumes the DAO's countDevotions suspend call: invokeSuspend stores the value delivered to this
 * continuation, flags label, and calls countDevotions again with this same object so it continues
 * from the saved state.
 */
package app.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class DevotionLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DailyDevotionAmenDao this$0;

    public DevotionLoadContinuation(DailyDevotionAmenDao dailyDevotionAmenDao, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dailyDevotionAmenDao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit to mark this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // Passes this continuation back so countDevotions reads result and label from it instead
        // of starting over.
        return this.this$0.countDevotions(this);
    }
}
