package app.bible

/**
 * One chapter, numbered from 1; [index] is its position in the book, from 0, and [isFirst] and
 * [isLast] mark the book's first and last chapter. [book] is set once the book is built.
 */
class Chapter(
    @JvmField val index: Int,
    @JvmField val number: Int,
    @JvmField val verses: ArrayList<Verse>,
    @JvmField val isFirst: Boolean,
    @JvmField val isLast: Boolean,
) {
    /** The chapter's key where a position is stored (the last read verse): its [number]. */
    @JvmField
    val id: Int = number

    lateinit var book: Book

    override fun toString(): String = "${book.name} $number"
}
