package app.screens

import app.ui.ChapterListBuilder
import app.ui.binding2.RecyclerViewBinding
import callbacks.MarkCallback
import com.airbnb.epoxy.EpoxyController
import kotlin.coroutines.Continuation

/**
 * Builds a reading page's list through the page's [ChapterListBuilder] (the verses with their
 * highlights and taps, the ESV licence, the read mark); the binder's controller runs it in each
 * build, which the page's marks, highlights and text settings request. The mark's taps go to the
 * reading screen (the page's parent, a [MarkCallback]).
 * [continuation] is unused: the binder passes null.
 */
class VerseModels(
    private val page: ChapterFragment,
    @Suppress("UNUSED_PARAMETER") binding: RecyclerViewBinding,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (EpoxyController) -> Unit {

    override suspend fun invoke(controller: EpoxyController) {
        val builder = ChapterListBuilder(page, page.requireParentFragment() as MarkCallback)
        builder.build(controller)
    }
}
