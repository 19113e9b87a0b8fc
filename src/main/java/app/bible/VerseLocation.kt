package app.bible

/**
 * A place in the Bible of the current translation: the book's index in BibleRepository's books,
 * the chapter's number and the verse's number. (-1, -1, -1) is no place; (0, 0, 0) is the start.
 */
data class VerseLocation(val book: Int, val chapter: Int, val verse: Int) {
    /** The verse at this place, or null when the translation has none there. */
    fun verse(): Verse? = BibleRepository.cache.books.getOrNull(book)
        ?.chapters?.firstOrNull { it.number == chapter }
        ?.verses?.firstOrNull { it.number == verse }

    /** The reader's chapter and verse at this place; the book's first chapter when it has no such one. */
    fun selection(): VerseSelection? {
        val book = BibleRepository.cache.books.getOrNull(book) ?: return null
        val chapter = book.chapters.firstOrNull { it.number == chapter } ?: book.chapters.firstOrNull() ?: return null
        val verse = chapter.verses.firstOrNull { it.number == verse } ?: return VerseSelection(book, chapter)
        return VerseSelection(book, chapter, verse)
    }

    companion object {
        /** The place of [verse]. */
        @JvmStatic
        fun of(verse: Verse): VerseLocation =
            VerseLocation(BibleRepository.cache.books.indexOf(verse.book), verse.chapter.number, verse.number)
    }
}
