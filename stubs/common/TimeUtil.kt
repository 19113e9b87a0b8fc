// Adapter: the recovered code's name for kotlin.time's Int.toDuration(unit) (Java sees the Duration as its raw long).
package common

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object TimeUtil {
    @JvmStatic
    @JvmName("getDuration")
    fun getDuration(value: Int, unit: DurationUnit): Duration = value.toDuration(unit)
}
