// Stand-in for Google datatransport's Logging (under the recovered code's own names, which the served libraries do
// not have): tags and the debug/error lines it writes.
package logging

import android.util.Log

object ImageFactory {
    @JvmStatic
    fun logTag(tag: String): String = "TRuntime.$tag"

    @JvmStatic
    fun logError(tag: String, message: String, e: Throwable?) {
        val t = logTag(tag)
        if (Log.isLoggable(t, Log.ERROR)) Log.e(t, message, e)
    }

    @JvmStatic
    fun logHeader(tag: String, value: Any?, format: String) {
        val t = logTag(tag)
        if (Log.isLoggable(t, Log.DEBUG)) Log.d(t, String.format(format, value))
    }
}
