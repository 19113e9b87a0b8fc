package collections

import app.bible.Emotion
import iv.dradatia.db.DailyPrayerAmen
import iv.dradatia.model.NightPrayer
import java.time.LocalDate

/** Picks the night prayer of the day for an emotion. */
object PrayerLookup {
    /**
     * The prayer of [emotion] for today, from [prayers] (the night prayers by emotion): the list is
     * walked one prayer a day, by the day of the year. NightPrayer.empty when the emotion has none.
     */
    @JvmStatic
    fun find(emotion: Emotion, prayers: Map<*, *>): NightPrayer {
        val list = prayers[emotion] as? List<*> ?: return NightPrayer.empty
        if (list.isEmpty()) return NightPrayer.empty
        return list[LocalDate.now().dayOfYear % list.size] as NightPrayer
    }

    /**
     * The prayer a saved amen was given: the prayer of its emotion with its verse, from [prayers];
     * one with no text when the current translation has none.
     */
    @JvmStatic
    fun saved(amen: DailyPrayerAmen, prayers: Map<*, *>): NightPrayer =
        (prayers[amen.emotion] as? List<*>)
            ?.filterIsInstance<NightPrayer>()
            ?.firstOrNull { it.bibleVerse == amen.bibleVerse }
            ?: NightPrayer(amen.emotion, amen.bibleVerse, "")
}
