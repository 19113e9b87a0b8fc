package app.ui

import android.view.View
import androidx.navigation.NavDirections
import app.bible.Verse
import app.bible.ui.BibleViewModel
import callbacks.MarkCallback
import iv.dradatia.R
import iv.dradatia.helper.BibleType

/**
 * Clicks on a chapter page's rows, by kind: 4 opens the licence of [value] (a [BibleType]) from
 * page [target]; 5 tells [target] (a [MarkCallback]) that page [value] wants its chapter marked
 * read; 6 makes verse [value] the reader's selected verse on page [target].
 */
class ModelClickListener(
    @field:JvmField val target: Any?,
    @field:JvmField val kind: Int,
    @field:JvmField val value: Any?,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            4 -> {
                val page = target as VersesFragment
                val bibleType = value as BibleType
                page.navigate(object : NavDirections {
                    override val actionId: Int
                        get() = R.id.bibleLicenseFragment
                    override val arguments
                        get() = android.os.Bundle().apply { putSerializable("bibleType", bibleType) }
                })
            }
            5 -> (target as MarkCallback).onMarkClicked(value as VersesFragment)
            6 -> {
                val page = target as VersesFragment
                val reader: BibleViewModel = page.readerViewModel
                reader.selectVerse(value as Verse)
            }
            else -> throw IllegalArgumentException("ModelClickListener kind $kind")
        }
    }
}
