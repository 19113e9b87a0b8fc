package app.screens

import app.ui.binding2.RecyclerViewBinding
import kotlin.coroutines.Continuation

/**
 * Redraws a reading page's verses when the text settings (size and font) change while the page is
 * started, so the shown rows take the new settings. [continuation] is unused: the binder passes
 * null.
 */
class TextSettingsUpdate(
    private val page: ChapterFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
    private val binding: RecyclerViewBinding,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        if (!page.isAdded) return
        binding.recyclerView.requestModelBuild()
    }
}
