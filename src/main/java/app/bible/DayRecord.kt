package app.bible

import iv.dradatia.db.DailyDevotionAmen
import iv.dradatia.db.DailyPrayerAmen
import java.time.LocalDate

/**
 * One day of the journal's week as its day circles show it: the devotion amen and the night prayer
 * amen of [date], either may be missing. The week's list holds [JournalDay]s, which its item list
 * reads as well.
 */
open class DayRecord(
    @JvmField val date: LocalDate,
    @JvmField val devotionAmen: DailyDevotionAmen?,
    @JvmField val prayerAmen: DailyPrayerAmen?,
) {
    /** Whether an amen was said that day (the devotion's or the prayer's). */
    fun isDone(): Boolean = devotionAmen != null || prayerAmen != null

    /** Whether the day asks for the list's ad: it has an entry (an amen was said that day). */
    val showsAd: Boolean
        get() = isDone()
}
