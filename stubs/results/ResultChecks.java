package results;

import kotlin.ResultKt;

/**
 * Adapter: the recovered code's name results.ResultChecks for kotlin.ResultKt, whose throwOnFailure the recovered
 * coroutine classes call on the result they are resumed with.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** Rethrows the exception of a failed result; a success passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
