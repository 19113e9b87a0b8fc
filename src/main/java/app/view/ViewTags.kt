package app.view

/** Names built from a prefix and a number, such as the drawable name "img_tree_3". */
object ViewTags {
    @JvmStatic
    fun buildName(number: Int, prefix: String): String = prefix + number
}
