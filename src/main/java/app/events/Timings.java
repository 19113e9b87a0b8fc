package app.events;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/** Delays and durations of small UI steps, as kotlin Durations (their long form, as Java sees them). */
public final class Timings {

    /** A short step (the platform's short animation time): e.g. before showing the keyboard, or a short scroll. */
    public static final long shortDelay = DurationKt.toDuration(200, DurationUnit.MILLISECONDS);

    private Timings() {
    }
}
