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
}
