package debug;

import java.time.OffsetDateTime;

/** A time that replaces the computed alarm time when set (for trying alarms out); null in normal runs. */
public final class TimeOverride {
    public static OffsetDateTime overrideTime;

    private TimeOverride() {
    }
}
