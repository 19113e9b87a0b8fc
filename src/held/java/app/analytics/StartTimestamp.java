package app.analytics;

import android.os.SystemClock;
import util.DefaultClock;

public final class StartTimestamp {

    public final String name;
    public final long createdAtMillis;

    public StartTimestamp(RuntimeContext runtimeContext, String name) {
        this.name = name;
        // Fails fast if the runtime has no clock; the time itself is read from SystemClock.
        ((DefaultClock)runtimeContext.getClock())
            .getClass();
        // Uses elapsed time since boot, so values compare only within one boot and not with
        // wall-clock time.
        this.createdAtMillis = SystemClock.elapsedRealtime();
    }

}
