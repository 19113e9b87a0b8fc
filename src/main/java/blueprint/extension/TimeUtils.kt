package blueprint.extension

import app.util.AndroidUtils
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor

/** Date-time helpers in the device's zone. */
object TimeUtils {
    /** Read by callers only to make sure this object is set up. */
    @JvmField
    val zero = 0

    @JvmStatic
    fun now(): OffsetDateTime = OffsetDateTime.now()

    @JvmStatic
    fun toEpochMillis(time: OffsetDateTime): Long = time.toInstant().toEpochMilli()

    /** The instant [millis] after the epoch, at the device zone's offset. */
    @JvmStatic
    fun fromEpochMillis(millis: Long): OffsetDateTime =
        OffsetDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault())

    /** Formats [time] with [pattern] in the app's language, as DateTimeExtensionsKt's formatters do. */
    @JvmStatic
    fun format(time: TemporalAccessor, pattern: String): String =
        DateTimeFormatter.ofPattern(pattern, AndroidUtils.appLocale).format(time)

    /** [format] with the pattern first, as the plan summary calls it. */
    @JvmStatic
    fun format(pattern: String, time: TemporalAccessor): String = format(time, pattern)
}
