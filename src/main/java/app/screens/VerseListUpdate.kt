package app.screens

import app.bible.VerseSelection
import app.ui.binding2.RecyclerViewBinding
import com.airbnb.epoxy.DiffResult
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.OnModelBuildFinishedListener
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
        // The reader posts its selection (a VerseSelection) with the verse in it.
        val verse = (value as? VerseSelection)?.verse ?: return
        val chapter = page.chapter()
        if (verse.chapter.book.id != chapter.book.id || verse.chapter.number != chapter.number) return
        // The verses are the first models, in order, so verse n sits at position n - 1.
        val position = verse.number - 1
        if (position in 0 until controller.adapter.itemCount) {
            binding.recyclerView.scrollToPosition(position)
        } else if (position >= 0) {
            // The verses are not shown yet (a page opened at the verse): the page's scroll target brings it into
            // view once they are.
            controller.addModelBuildListener(object : OnModelBuildFinishedListener {
                override fun onModelBuildFinished(result: DiffResult) {
                    if (position >= controller.adapter.itemCount) return
                    controller.removeModelBuildListener(this)
                    page.scrollTarget.value = Pair(verse, verse.number)
                }
            })
        }
    }
}
