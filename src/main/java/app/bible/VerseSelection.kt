package app.bible

/**
 * The chapter the reader shows, with its book, and the verse to show in it (the chapter's first
 * verse, id 0, unless one is picked).
 */
data class VerseSelection @JvmOverloads constructor(
    @JvmField val book: Book,
    @JvmField val chapter: Chapter,
    @JvmField val verse: Verse = chapter.verses[0],
) {
    companion object {
        /** The first chapter of the translation's first book; null when the translation has no books. */
        @JvmStatic
        fun start(): VerseSelection? {
            val book = BibleRepository.cache.books.firstOrNull() ?: return null
            val chapter = book.chapters.firstOrNull() ?: return null
            return VerseSelection(book, chapter)
        }
    }
}
