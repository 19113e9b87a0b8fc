package media;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/** Durations of UI steps, as kotlin Durations (their long form, as Java sees them). */
public final class Durations {

    /** A normal step (the platform's medium animation time): e.g. a list's smooth scroll back to its top. */
    public static final long normal = DurationKt.toDuration(400, DurationUnit.MILLISECONDS);

    private Durations() {
    }
}
