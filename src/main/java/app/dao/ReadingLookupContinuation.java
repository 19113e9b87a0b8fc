package app.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume point for the owner's emit step; it holds the result and the state label across
 * suspension.
 */
public final class ReadingLookupContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DailyAmenFlowMapper owner;

    public ReadingLookupContinuation(final DailyAmenFlowMapper owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks a resume, so emit reuses this continuation; the null value is ignored
        // on resume.
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
