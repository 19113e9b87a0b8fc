package blueprint.extension

import java.time.temporal.TemporalAccessor

/** [TimeUtils.format] with the pattern first, as the screen binder calls it. */
fun formatTime(pattern: String, time: TemporalAccessor): String = TimeUtils.format(time, pattern)
