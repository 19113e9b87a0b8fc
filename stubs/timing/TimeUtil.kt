// Adapter: the recovered code's name for kotlin.time's Double.toDuration (DurationKt.toDuration).
package timing

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object TimeUtil {
    @JvmStatic
    @JvmName("toDuration")
    fun toDuration(value: Double, unit: DurationUnit): Duration = value.toDuration(unit)
}
