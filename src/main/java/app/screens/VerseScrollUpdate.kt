package app.screens

import app.ui.binding2.RecyclerViewBinding
import kotlin.coroutines.Continuation

/**
 * Scrolls a reading page to its pending verse number, then clears the target so it is used once.
 * [continuation] is unused: the binder passes null.
 */
class VerseScrollUpdate(
    private val page: ChapterFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
    private val binding: RecyclerViewBinding,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        val number = value as? Int ?: return
        // Verse n is the list's row n - 1.
        binding.recyclerView.scrollToPosition((number - 1).coerceAtLeast(0))
        page.scrollTarget.value = Pair(null, null)
    }
}
