package app.ui

import app.ui.binding2.AdWrapperBaseBinding
import iv.dradatia.db.DailyPrayerAmen
import iv.dradatia.helper.BibleType
import kotlin.coroutines.Continuation

/**
 * Binds the night prayer card of the Today screen to the prayer amens of [bibleType] as they
 * change, through loadDailyPrayer.
 */
class PrayerVerseCollector(
    val binding: AdWrapperBaseBinding,
    val bibleType: BibleType,
    val fragment: ListScreenFragment,
    val completion: Continuation<*>?,
) : suspend (List<DailyPrayerAmen>) -> Unit {
    override suspend fun invoke(prayers: List<DailyPrayerAmen>) {
        binding.loadDailyPrayer(bibleType, fragment, prayers)
    }
}
