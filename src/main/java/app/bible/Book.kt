package app.bible

/**
 * A book of the Bible as loaded from <TYPE>/Bible/Books.json: its position [index] in the list, its
 * [name] (also its [id], as stored) and its chapters; [isFirst] and [isLast] mark the ends of the list.
 */
class Book(
    @JvmField val index: Int,
    @JvmField val name: String,
    @JvmField val chapters: ArrayList<Chapter>,
    @JvmField val isFirst: Boolean,
    @JvmField val isLast: Boolean,
) {
    @JvmField
    val id: String = name

    override fun toString(): String = name
}
