// Adapter: the recovered code's name for kotlin.time's Int.toDuration (DurationKt.toDuration).
package app.convert

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object TimeUtil {
    @JvmStatic
    fun of(value: Int, unit: DurationUnit): Duration = value.toDuration(unit)
}
