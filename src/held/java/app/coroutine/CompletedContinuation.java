/*
 * Immutable snapshot of a finished continuation: its result, an optional cancel handler, a
 * cancellation listener, an idempotent-resume token and a cancel cause. The mask constructor and
 * copy use bit flags to choose which fields to drop or keep. equals, hashCode and toString treat
 * all five fields as the value.
 */
package app.coroutine;

public final class CompletedContinuation {
    public final Object result;
    public final CancelHandler cancelHandler;
    public final functions.FinalImageListener onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    public CompletedContinuation(Object result, CancelHandler cancelHandler, functions.FinalImageListener onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    /**
     * Mask bits clear fields: 2 drops cancelHandler, 4 drops onCancellation and 0x10 drops
     * cancelCause, while idempotentResume is always null. For mask 6 only result and cancelCause
     * are kept.
     */
    public CompletedContinuation(Object result, CancelHandler cancelHandler, functions.FinalImageListener onCancellation, Throwable cancelCause, int mask) {
        this(result, (mask & 2) != 0 ? null : cancelHandler, (mask & 4) != 0 ? null : onCancellation, null, (mask & 0x10) != 0 ? null : cancelCause);
    }

    /**
     * Here a set bit keeps the old value instead of clearing it: with 2 set, the cancelHandler
     * argument is ignored in favour of c's, and with 0x10 set, c's cancelCause wins. result,
     * onCancellation and idempotentResume always come from c, so copy(c, h, e, 2) keeps c's
     * handler but takes cause e.
     */
    public static CompletedContinuation copy(CompletedContinuation c, CancelHandler cancelHandler, Throwable cancelCause, int mask) {
        Object result = c.result;
        if ((mask & 2) != 0) cancelHandler = c.cancelHandler;
        functions.FinalImageListener onCancellation = c.onCancellation;
        Object idempotentResume = c.idempotentResume;
        if ((mask & 0x10) != 0) cancelCause = c.cancelCause;

        return new CompletedContinuation(result, cancelHandler, onCancellation, idempotentResume, cancelCause);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CompletedContinuation)) return false;
        CompletedContinuation o = (CompletedContinuation) other;
        if (!runtime.Intrinsics.areEqual(result, o.result)) return false;
        if (!runtime.Intrinsics.areEqual(cancelHandler, o.cancelHandler)) return false;
        if (!runtime.Intrinsics.areEqual(onCancellation, o.onCancellation)) return false;
        if (!runtime.Intrinsics.areEqual(idempotentResume, o.idempotentResume)) return false;
        if (!runtime.Intrinsics.areEqual(cancelCause, o.cancelCause)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Object result = this.result;
        // Uses a 31-multiplier chain in which null fields count as 0. If only result is non-null,
        // with hash r, the total is r * 923521, which is 31 to the fourth power.
        int hash = (result == null ? 0 : result.hashCode()) * 31;
        CancelHandler cancelHandler = this.cancelHandler;
        int handlerHash = (hash + (cancelHandler == null ? 0 : cancelHandler.hashCode())) * 31;
        functions.FinalImageListener onCancellation = this.onCancellation;
        int listenerHash = (handlerHash + (onCancellation == null ? 0 : onCancellation.hashCode())) * 31;
        Object idempotentResume = this.idempotentResume;
        int resumeHash = (listenerHash + (idempotentResume == null ? 0 : idempotentResume.hashCode())) * 31;
        Throwable cancelCause = this.cancelCause;
        return resumeHash + (cancelCause != null ? cancelCause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CompletedContinuation(result=" + result + ", cancelHandler=" + cancelHandler + ", onCancellation=" + onCancellation + ", idempotentResume=" + idempotentResume + ", cancelCause=" + cancelCause + ")";
    }
}
