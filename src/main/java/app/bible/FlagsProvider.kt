package app.bible

/**
 * The lazily split book list of a loaded Bible (a kind 0 [UrlBuilder]): kind 0 gives the Old
 * Testament, the books before Matthew; kind 1 the New Testament, Matthew onwards. A Bible without
 * Matthew has only an Old Testament.
 */
class FlagsProvider(private val bible: UrlBuilder, private val kind: Int) : () -> List<Book> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): List<Book> {
        val books = bible.scheme as List<Book>
        val matthew = bible.port
        return when (kind) {
            0 -> if (matthew < 0) books else books.subList(0, matthew)
            else -> if (matthew < 0) emptyList() else books.subList(matthew, books.size)
        }
    }
}
