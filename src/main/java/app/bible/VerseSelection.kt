package app.bible

/** The chapter the reader shows, with its book. */
data class VerseSelection(@JvmField val book: Book, @JvmField val chapter: Chapter)
