package converters

import androidx.room.TypeConverter

/**
 * Room type converter for a list of verse numbers (DailyDevotionAmen.verses): stored as a JSON
 * array of ints such as "[16,17]".
 */
object BibleVerseParser {
    @TypeConverter
    @JvmStatic
    fun parse(value: String): List<Int> {
        val body = value.trim().removePrefix("[").removeSuffix("]")
        if (body.isBlank()) {
            return emptyList()
        }
        return body.split(',').map { it.trim().toInt() }
    }

    @TypeConverter
    @JvmStatic
    fun serialize(verses: List<Int>): String = verses.joinToString(",", "[", "]")
}
