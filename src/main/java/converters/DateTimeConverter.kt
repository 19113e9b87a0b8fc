package converters

import androidx.room.TypeConverter
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * Room type converter for OffsetDateTime columns (and OffsetDateTime preferences): stored as ISO
 * text with the offset, e.g. "2024-05-01T07:30:00+09:00", so text order follows time order within
 * one offset. Null stays null.
 */
object DateTimeConverter {
    private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    @TypeConverter
    @JvmStatic
    fun toOffsetDateTime(value: String?): OffsetDateTime? =
        value?.let { formatter.parse(it, OffsetDateTime::from) }

    @TypeConverter
    @JvmStatic
    fun format(date: OffsetDateTime?): String? = date?.format(formatter)
}
