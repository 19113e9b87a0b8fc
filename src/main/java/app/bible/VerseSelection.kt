package app.bible

/**
 * The chapter the reader shows, with its book, and the verse to show in it (the chapter's first
 * verse, id 0, unless one is picked).
 */
data class VerseSelection @JvmOverloads constructor(
    @JvmField val book: Book,
    @JvmField val chapter: Chapter,
    @JvmField val verse: Verse = chapter.verses[0],
)
