/*
 * Converts a Clock's nanosecond reading to milliseconds, truncating; 2,500,000 ns gives 2 ms.
 */
package app.clock;

import java.util.concurrent.TimeUnit;

public abstract class ClockUtils {
    public static long nowMillis(Clock clock) {
        return TimeUnit.NANOSECONDS.toMillis(clock.nowNanos());
    }
}
