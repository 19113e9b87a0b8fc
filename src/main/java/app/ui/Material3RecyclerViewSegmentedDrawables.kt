package app.ui

import android.content.Context

/**
 * Holds the context a verses page draws its segmented (Material 3 grouped) list rows with; made on
 * first use once the page is attached.
 */
class Material3RecyclerViewSegmentedDrawables(@JvmField val context: Context)
