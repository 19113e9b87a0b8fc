package app.ui

import android.view.View
import app.bible.Verse
import app.bible.ui.BibleViewModel
import app.dialog.BlueprintActivity
import app.dialog.DialogBackSuspendLambda
import app.dialog.DialogSuspendLambda
import app.dialog.SheetDialog
import app.settings.VerseSheetContent
import callbacks.MarkCallback
import iv.dradatia.R
import iv.dradatia.helper.BibleType

/**
 * Clicks on a chapter page's rows, by kind: 4 opens the licence of [value] (a [BibleType]) from
 * page [target]; 5 tells [target] (a [MarkCallback]) that page [value] wants its chapter marked
 * read; 6 makes verse [value] the reader's selected verse on page [target] and opens its sheet
 * (highlight colours, copy, image, word list: [VerseSheetContent]).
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
                page.navigate(BibleLicenseAction(bibleType))
            }
            5 -> (target as MarkCallback).onMarkClicked(value as VersesFragment)
            6 -> {
                val page = target as VersesFragment
                val reader: BibleViewModel = page.readerViewModel
                reader.selectVerse(value as Verse)
                SheetDialog(
                    page.requireActivity() as BlueprintActivity, page.viewLifecycleOwner.lifecycle,
                    R.layout.dialog_bible_highlight, VerseSheetContent(page, value),
                    DialogSuspendLambda(3, null, 1), DialogBackSuspendLambda(4, null, 0),
                    DialogBackSuspendLambda(4, null, 1), false, SheetDialog.themeResId,
                    DialogBackSuspendLambda(4, null, 2), 1.0f, true, 0.8f, false, 0.8f, false, false, true,
                ).showIfNeeded()
            }
            else -> throw IllegalArgumentException("ModelClickListener kind $kind")
        }
    }
}
