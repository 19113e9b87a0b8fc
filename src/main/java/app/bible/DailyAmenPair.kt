package app.bible

import iv.dradatia.db.DailyDevotionAmen
import iv.dradatia.db.DailyPrayerAmen
import java.time.LocalDate

/** One day of the journal: the devotion amen and the night prayer amen of [date], either may be missing. */
data class DailyAmenPair(
    val date: LocalDate,
    val devotion: DailyDevotionAmen?,
    val prayer: DailyPrayerAmen?,
)
