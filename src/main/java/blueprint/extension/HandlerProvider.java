/*
 * No-argument function whose threadKind picks what it returns: a handler on a newly started named
 * thread (0 and 2), a dispatcher over a lazily held handler (1 and 3), Boolean.TRUE (4), or Unit.
 * KeyguardWindowHelper uses kind 6 as its no-op callback.
 */
package blueprint.extension;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public final class HandlerProvider implements Function0 {
    public final int threadKind;

    public HandlerProvider(int i) {
        this.threadKind = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.threadKind) {
            case 0:
                HandlerThread handlerThread = new HandlerThread("BackgroundHandler", 0);
                // The thread must be started before getLooper, which then waits for its looper;
                // each call starts another thread.
                handlerThread.start();
                Looper looper = handlerThread.getLooper();
                Intrinsics.checkNotNullExpressionValue(looper, "getLooper(...)");
                return new Handler(looper);
            case 1:
                return FlowUtilsKt.toDispatcher((Handler) FlowUtilsKt.firstLazy.getValue());
            case 2:
                HandlerThread handlerThread2 = new HandlerThread("glThreadHandler", 0);
                handlerThread2.start();
                Looper looper2 = handlerThread2.getLooper();
                Intrinsics.checkNotNullExpressionValue(looper2, "getLooper(...)");
                return new Handler(looper2);
            case 3:
                return FlowUtilsKt.toDispatcher((Handler) FlowUtilsKt.thirdLazy.getValue());
            case 4:
                return Boolean.TRUE;
            case 5:
                return unit;
            default:
                // Reading the field runs KeyguardWindowHelper's static initialiser if it has not
                // run yet; the value is discarded.
                int i = KeyguardWindowHelper.cutoutMode;
                return unit;
        }
    }
}
