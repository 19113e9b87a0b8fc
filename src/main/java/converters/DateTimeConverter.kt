package converters

import androidx.room.TypeConverter
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * OffsetDateTime to and from its ISO-8601 text (for example "2024-01-31T08:00:00+09:00"): the form
 * the Room tables and the preferences store.
 */
object DateTimeConverter {
    private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    @TypeConverter
    @JvmStatic
    fun toOffsetDateTime(value: String?): OffsetDateTime? = value?.let { formatter.parse(it, OffsetDateTime::from) }

    @TypeConverter
    @JvmStatic
    fun fromOffsetDateTime(date: OffsetDateTime?): String? = date?.format(formatter)

    @JvmStatic
    fun parse(value: String): OffsetDateTime = formatter.parse(value, OffsetDateTime::from)

    @JvmStatic
    fun format(date: OffsetDateTime): String = date.format(formatter)
}
