package app.screens

import app.bible.models.BibleItemModel
import app.bible.models.BibleMarkModel
import app.dao.HighlightVerse
import app.dao.MarkAsRead
import app.ui.binding2.RecyclerViewBinding
import com.airbnb.epoxy.ModelCollector
import kotlin.coroutines.Continuation

/**
 * Builds a reading page's list from the joined values (the only bound value): the chapter's
 * verses, each on the colour of its newest highlight, then the chapter's read mark. The joined
 * list holds the chapter's marks, its highlights and the two preference values, in that order.
 * [continuation] is unused: the binder passes null.
 */
class VerseModels(
    private val page: ChapterFragment,
    private val binding: RecyclerViewBinding,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (ModelCollector, List<Any?>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: ModelCollector, values: List<Any?>) {
        val joined = values[0] as List<Any?>
        val marks = joined[0] as List<MarkAsRead>
        val highlights = joined[1] as List<HighlightVerse>
        val chapter = page.chapter()
        val context = page.requireContext()
        for (verse in chapter.verses) {
            // The highlights come newest first, so the first match is the verse's current colour.
            val highlight = highlights.firstOrNull { it.verse == verse.number }?.highlight
            val item = BibleItemModel()
            item.id("verse_" + chapter.book.id + "_" + chapter.number + "_" + verse.number)
            item.content = verse.toSpanned(context, highlight)
            collector.add(item)
        }
        val mark = BibleMarkModel()
        mark.id("mark_" + chapter.book.id + "_" + chapter.number)
        mark.activated = marks.isNotEmpty()
        mark.content = chapter.toString()
        mark.count = marks.size
        collector.add(mark)
    }
}
