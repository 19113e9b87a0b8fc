package app.screens

import app.bible.Verse
import app.ui.binding2.RecyclerViewBinding
import com.airbnb.epoxy.EpoxyController
import kotlin.coroutines.Continuation

/**
 * Brings the verse selected in the reader into view when it lies in this page's chapter; verses of
 * other chapters are left to their own pages. [continuation] is unused: the binder passes null.
 */
class VerseListUpdate(
    private val controller: EpoxyController,
    private val page: ChapterFragment,
    private val binding: RecyclerViewBinding,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        val verse = value as? Verse ?: return
        val chapter = page.chapter()
        if (verse.chapter.book.id != chapter.book.id || verse.chapter.number != chapter.number) return
        // The verses are the first models, in order, so verse n sits at position n - 1.
        val position = verse.number - 1
        if (position in 0 until controller.adapter.itemCount) {
            binding.recyclerView.scrollToPosition(position)
        }
    }
}
