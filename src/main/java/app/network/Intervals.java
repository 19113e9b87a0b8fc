package app.network;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/** Intervals as kotlin Durations (their long form, as Java sees them). */
public final class Intervals {

    /** Least time between two keyboard-state signals from the activity's pre-draw listener. */
    public static final long PRE_DRAW_THROTTLE = DurationKt.toDuration(100, DurationUnit.MILLISECONDS);

    private Intervals() {
    }
}
