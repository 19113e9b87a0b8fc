package app.screens

import app.bible.Verse

/**
 * Accepts a fragment result for a reading page: the result must be a verse of the page's chapter.
 * [kind] is the one it was created with (4 for results 183, 5 for results 184).
 */
class ChapterResultFilter(
    private val page: ChapterFragment,
    val kind: Int,
) : (Any?) -> Boolean {
    override fun invoke(result: Any?): Boolean {
        val verse = result as? Verse ?: return false
        val chapter = page.chapter()
        return verse.chapter.book.id == chapter.book.id && verse.chapter.number == chapter.number
    }
}
