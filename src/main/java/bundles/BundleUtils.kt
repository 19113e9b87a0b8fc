package bundles

import android.os.Bundle

/** Bundle builders for fragment arguments and intent/activity options. */
object BundleUtils {
    /** A Bundle of the given key/value pairs (androidx.core's bundleOf). */
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

    @JvmStatic
    fun createBundle(): Bundle = Bundle()

    @JvmStatic
    fun emptyBundle(): Bundle = Bundle()
}
