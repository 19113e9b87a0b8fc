// Adapter: the recovered code's name for kotlin.ResultKt.throwOnFailure (app.dispatch2.ResultUtils).
package app.dispatch2;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
