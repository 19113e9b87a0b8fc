// Adapter: the recovered code's name for kotlin.time's Int.toDuration (DurationKt.toDuration).
package timing

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object DurationMath {
    @JvmStatic
    fun toDuration(value: Int, unit: DurationUnit): Duration = value.toDuration(unit)
}
