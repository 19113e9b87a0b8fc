// Adapter: the recovered code's name for kotlin.time.Duration's members, for Java (which sees a Duration as its raw
// long): getMillis is inWholeMilliseconds; tag is read only to make sure this object is set up.
package time

import kotlin.time.Duration

object Durations {
    @JvmField
    val tag = 0

    @JvmStatic
    @JvmName("getMillis")
    fun getMillis(duration: Duration): Long = duration.inWholeMilliseconds
}
