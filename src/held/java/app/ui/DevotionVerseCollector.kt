package app.ui

import app.ui.binding2.AdWrapperBaseBinding
import iv.dradatia.db.DailyDevotionAmen
import iv.dradatia.helper.BibleType
import java.time.LocalDate
import kotlin.coroutines.Continuation

/**
 * Binds the devotion card of the Today screen to the devotion amens of [bibleType]: how many
 * there are, and whether one was said today.
 */
class DevotionVerseCollector(
    val binding: AdWrapperBaseBinding,
    val bibleType: BibleType,
    val fragment: DevotionDetailFragment,
    val completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(rows: Any?) {
        @Suppress("UNCHECKED_CAST")
        val amens = (rows as List<DailyDevotionAmen>).filter { it.bibleType == bibleType }
        val today = LocalDate.now()
        binding.setCount(amens.size)
        binding.setSelected(amens.any { it.createdAt.toLocalDate() == today })
    }
}
