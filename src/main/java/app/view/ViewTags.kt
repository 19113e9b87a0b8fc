package app.view

import android.view.View

/** Names built from a prefix and a number, such as the drawable name "img_tree_3". */
object ViewTags {
    @JvmStatic
    fun buildName(number: Int, prefix: String): String = prefix + number

    /** The value kept on [view] under [key], or [default] when nothing is kept there. */
    @JvmStatic
    fun get(default: Any?, view: View, key: Int): Any? = view.getTag(key) ?: default

    /** Keeps [value] on [view] under [key], such as the time of its last accepted click. */
    @JvmStatic
    fun set(value: Any?, view: View, key: Int) {
        view.setTag(key, value)
    }

    /** [get] under the name the pager click handlers call. */
    @JvmStatic
    fun getTag(default: Any?, view: View, key: Int): Any? = get(default, view, key)

    /** [set] under the name the pager click handlers call. */
    @JvmStatic
    fun setTag(value: Any?, view: View, key: Int) = set(value, view, key)
}
