package app.screens

import app.bible.VerseSelection
import app.ui.EpoxyScrollCoroutine
import app.ui.binding2.RecyclerViewBinding
import com.airbnb.epoxy.EpoxyController
import kotlin.coroutines.Continuation

/**
 * Brings the verse selected in the reader into view when it lies in this page's chapter; verses of
 * other chapters are left to their own pages. The scroll is the recovered [EpoxyScrollCoroutine]'s: it
 * waits for the verses to be built, then scrolls the verse to the top. [continuation] is unused: the
 * binder passes null.
 */
class VerseListUpdate(
    private val controller: EpoxyController,
    private val page: ChapterFragment,
    private val binding: RecyclerViewBinding,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        // The reader posts its selection (a VerseSelection) with the verse in it.
        val selection = value as? VerseSelection ?: return
        val verse = selection.verse
        val chapter = page.chapter()
        if (verse.chapter.book.id != chapter.book.id || verse.chapter.number != chapter.number) return
        EpoxyScrollCoroutine(controller, page, binding).scroll(selection)
    }
}
