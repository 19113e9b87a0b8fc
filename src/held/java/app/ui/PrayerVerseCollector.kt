package app.ui

import app.ui.binding2.AdWrapperBaseBinding
import iv.dradatia.db.DailyPrayerAmen
import iv.dradatia.helper.BibleType
import java.time.LocalDate
import kotlin.coroutines.Continuation

/**
 * Binds the night prayer card of the Today screen to the prayer amens of [bibleType]: how many
 * there are, and whether one was said today.
 */
class PrayerVerseCollector(
    val binding: AdWrapperBaseBinding,
    val bibleType: BibleType,
    val fragment: ListScreenFragment,
    val completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(rows: Any?) {
        @Suppress("UNCHECKED_CAST")
        val amens = (rows as List<DailyPrayerAmen>).filter { it.bibleType == bibleType }
        val today = LocalDate.now()
        binding.setCount(amens.size)
        binding.setSelected(amens.any { it.createdAt.toLocalDate() == today })
    }
}
