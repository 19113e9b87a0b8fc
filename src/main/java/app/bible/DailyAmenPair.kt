package app.bible

import iv.dradatia.db.DailyDevotionAmen
import iv.dradatia.db.DailyPrayerAmen
import java.time.LocalDate

/**
 * One day of the journal: the devotion amen and the night prayer amen of its date, either may be
 * missing; the week's screens read it as a [JournalDay] (a [DayRecord]).
 */
class DailyAmenPair(
    date: LocalDate,
    val devotion: DailyDevotionAmen?,
    val prayer: DailyPrayerAmen?,
) : JournalDay(date, devotion, prayer)
