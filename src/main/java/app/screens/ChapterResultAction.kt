package app.screens

import app.bible.Verse
import app.ui.binding2.RecyclerViewBinding

/**
 * Acts on a verse result accepted for a reading page; [kind] selects the action. 0: the verse is
 * to be shown, so it becomes the page's scroll target. 1: the verse changed (e.g. its highlight),
 * so the shown rows are redrawn.
 */
class ChapterResultAction(
    private val binding: RecyclerViewBinding,
    private val page: ChapterFragment,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        val verse = result as Verse
        when (kind) {
            0 -> page.scrollTarget.value = Pair(verse, verse.number)
            1 -> binding.recyclerView.requestModelBuild()
            else -> throw IllegalArgumentException("ChapterResultAction kind $kind")
        }
        return Unit
    }
}
