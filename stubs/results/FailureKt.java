package results;

import kotlin.Result;

/**
 * Adapter for kotlin.Result's exceptionOrNull, whose compiled name (exceptionOrNull-impl) Java
 * cannot call: Java callers hold a boxed Result value (the value itself, or a Result.Failure) as an
 * Object and ask it for its exception here.
 */
public final class FailureKt {
    private FailureKt() {
    }

    /** The exception of a failed result, or null when the value is a success. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
