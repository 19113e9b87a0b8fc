package app.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * What a verses page lays its list out with: the page's context and its vertical layout manager,
 * made together on first use once the page is attached.
 */
class VerseAdapter(
    @JvmField val context: Context,
    @JvmField val layoutManager: LinearLayoutManager,
)
