// Adapter: the recovered code's names for kotlin.time: durations.TimeScale holds DurationUnit's constants,
// durations.DurationOps reads a Duration's whole milliseconds (and the Duration companion's marker).
package durations

import kotlin.time.Duration
import kotlin.time.DurationUnit

object TimeScale {
    @JvmField
    val MILLISECONDS = DurationUnit.MILLISECONDS

    @JvmField
    val SECONDS = DurationUnit.SECONDS

    @JvmField
    val MINUTES = DurationUnit.MINUTES
}

object DurationOps {
    const val marker = 0

    @JvmStatic
    @JvmName("toMillis")
    fun toMillis(duration: Duration): Long = duration.inWholeMilliseconds
}

/** The recovered code's Duration helpers for durations kept as whole milliseconds. */
object Durations {
    /** [millis] (a duration in milliseconds) in milliseconds. */
    @JvmStatic
    fun toMillis(millis: Long): Long = millis
}
