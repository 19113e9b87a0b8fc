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
