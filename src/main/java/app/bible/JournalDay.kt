package app.bible

import iv.dradatia.db.DailyDevotionAmen
import iv.dradatia.db.DailyPrayerAmen
import java.time.LocalDate

/** A day of the journal's week as its list shows it: a [DayRecord] that has an item once it has an amen. */
open class JournalDay(
    date: LocalDate,
    devotionAmen: DailyDevotionAmen?,
    prayerAmen: DailyPrayerAmen?,
) : DayRecord(date, devotionAmen, prayerAmen) {

    /** Whether the day has an item in the list: an amen was said that day. */
    fun hasData(): Boolean = isDone()

    companion object {
        /** The day of [pair], as DailyAmenRepository gives the week's days. */
        @JvmStatic
        fun of(pair: DailyAmenPair): JournalDay = JournalDay(pair.date, pair.devotion, pair.prayer)
    }
}
