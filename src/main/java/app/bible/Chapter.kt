package app.bible

/** One chapter of [book], numbered from 1; [index] is its position in the book, from 0. */
class Chapter(@JvmField val book: Book, @JvmField val number: Int) {
    @JvmField
    val index: Int = number - 1

    @JvmField
    val verses: ArrayList<Verse> = ArrayList()

    override fun toString(): String = "${book.name} $number"
}
