package app.screens

import android.view.View
import app.bible.Book
import app.bible.models.BibleBookChooseItemModel
import app.ui.binding2.HeaderBinding
import com.airbnb.epoxy.ModelCollector
import kotlin.coroutines.Continuation

/**
 * Builds the chapter page from the chooser's selection (the only bound value): the picked book
 * (or, before any pick, the book being read) titles the page and its chapters are listed by
 * number, the chapter being read marked; a tap opens that chapter.
 * [continuation] is unused: the binder passes null.
 */
class ChapterPageModels(
    private val fragment: ChapterPageFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (ModelCollector, List<Any?>) -> Unit {

    override suspend fun invoke(collector: ModelCollector, values: List<Any?>) {
        val viewModel = fragment.chooseViewModel
        val current = viewModel.current
        val book = (values[0] as Book?) ?: current?.book ?: return
        (fragment.binding as HeaderBinding).setText(book.name)
        for (chapter in book.chapters) {
            val item = BibleBookChooseItemModel()
            item.id("chapter_" + book.name + "_" + chapter.number)
            item.content = chapter.number.toString()
            item.selected = chapter == current
            item.onClick = View.OnClickListener { fragment.choose(chapter) }
            collector.add(item)
        }
    }
}
