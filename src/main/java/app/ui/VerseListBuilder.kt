package app.ui

import app.bible.BibleRepository
import app.bible.models.BibleItemModel
import app.dao.HighlightVerse
import com.airbnb.epoxy.ModelCollector
import kotlin.coroutines.Continuation

/**
 * Builds a reading plan chapter page's list from the joined values (the only bound value): the
 * chapter's verses, each on the colour of its newest highlight. The joined list holds the
 * chapter's highlights and the two text preference values, in that order. [completion] is
 * unused: the binder passes null.
 */
class VerseListBuilder(
    val fragment: DualPaneFragment,
    val completion: Continuation<*>?,
) : suspend (ModelCollector, List<Any?>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: ModelCollector, values: List<Any?>) {
        val joined = values[0] as List<Any?>
        val highlights = joined[0] as List<HighlightVerse>
        val chapter = BibleRepository.getChapter(fragment.rightPane.value as Int, fragment.leftPane.value as String)
        val context = fragment.requireContext()
        for (verse in chapter.verses) {
            // The highlights come newest first, so the first match is the verse's current colour.
            val highlight = highlights.firstOrNull { it.verse == verse.number }?.highlight
            val item = BibleItemModel()
            item.id("verse_" + chapter.book.id + "_" + chapter.number + "_" + verse.number)
            item.content = verse.toSpanned(context, highlight)
            collector.add(item)
        }
    }
}
