/*
 * Single-method interface that supplies a Throwable on request.
 */
package app.coroutine;

public interface ThrowableProvider {
    Throwable getThrowable();
}
