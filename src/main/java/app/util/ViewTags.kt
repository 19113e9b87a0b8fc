package app.util

import android.view.View

/** Values kept on a view under a tag key, such as the time of its last accepted click. */
object ViewTags {
    /** The value kept on [view] under [key], or [default] when nothing is kept there. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> get(view: View, key: Int, default: T): T = (view.getTag(key) ?: default) as T

    /** Keeps [value] on [view] under [key]. */
    @JvmStatic
    fun set(view: View, key: Int, value: Any?) {
        view.setTag(key, value)
    }

    /** [get] with the arguments in the order (default, view, key). */
    @JvmStatic
    fun getTag(default: Any?, view: View, key: Int): Any? = view.getTag(key) ?: default

    /** [set] with the arguments in the order (value, view, key). */
    @JvmStatic
    fun setTag(value: Any?, view: View, key: Int) {
        view.setTag(key, value)
    }
}
