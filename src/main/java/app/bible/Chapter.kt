package app.bible

/** One chapter of [book], numbered from 1. */
class Chapter(@JvmField val book: Book, @JvmField val number: Int) {
    @JvmField
    val verses: MutableList<Verse> = ArrayList()

    override fun toString(): String = "${book.name} $number"
}
