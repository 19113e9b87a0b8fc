package collections

import app.bible.Emotion
import iv.dradatia.db.DailyPrayerAmen
import iv.dradatia.model.NightPrayer

/** Picks the night prayer of the day for an emotion. */
object PrayerLookup {
    /**
     * The prayer of [emotion] for today, from [prayers] (BibleRepository.getVerseMap: the prayer
     * picked for each emotion). NightPrayer.empty when the emotion has none.
     */
    @JvmStatic
    fun find(emotion: Emotion, prayers: Map<*, *>): NightPrayer =
        prayers[emotion] as? NightPrayer ?: NightPrayer.empty

    /**
     * The prayer a saved amen was given: the prayer of its emotion with its verse, from [prayers];
     * one with no text when the current translation has none.
     */
    @JvmStatic
    fun saved(amen: DailyPrayerAmen, prayers: Map<*, *>): NightPrayer =
        (prayers[amen.emotion] as? NightPrayer)
            ?.takeIf { it.bibleVerse == amen.bibleVerse }
            ?: NightPrayer(amen.emotion, amen.bibleVerse, "")
}
