package bible

import app.bible.Verse

/**
 * One verse a verse search found: the hits of all its patterns in the verse text (sorted by start,
 * then end), how many distinct words (case ignored) they matched, and the start offset the search
 * computed from the hits.
 */
class SearchResult(
    @JvmField val verse: Verse,
    @JvmField val matches: List<MatchResult>,
    @JvmField val wordCount: Int,
    @JvmField val offset: Int,
) {
    companion object {
        @JvmField
        val TAG: String = "SearchResult"
    }
}
