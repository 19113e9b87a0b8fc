/*
 * Wraps a failure cause with a handled flag held as a volatile int, 1 when handled and 0
 * otherwise, so the static AtomicIntegerFieldUpdater can change it atomically. toString prints the
 * runtime simple class name and the cause.
 */
package app.coroutine;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class CompletedExceptionally {
    public final Throwable cause;
    private volatile int _handled$volatile;
    public static final AtomicIntegerFieldUpdater handledUpdater = AtomicIntegerFieldUpdater.newUpdater(CompletedExceptionally.class, "_handled$volatile");

    public CompletedExceptionally(Throwable cause, boolean handled) {
        this.cause = cause;
        this._handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "[" + cause + "]";
    }
}
