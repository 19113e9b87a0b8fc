package app.bible

/** A book of the Bible as loaded from <TYPE>/Bible/Books.json; [id] is its name, as stored. */
class Book(@JvmField val name: String) {
    @JvmField
    val id: String = name

    @JvmField
    val chapters: ArrayList<Chapter> = ArrayList()

    override fun toString(): String = name
}
