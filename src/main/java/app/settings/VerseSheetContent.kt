package app.settings

import app.bible.Verse
import app.dialog.SheetDialog
import app.ui.ClickHandler
import app.ui.VersesFragment
import app.ui.binding2.BaseRecyclerBinding
import binding.BindingRef
import blueprint.extension.BlueprintEpoxyController

/**
 * The verse sheet (dialog_bible_highlight) that a tap on a reading page's verse opens, run with the
 * shown sheet and its binding: the title is the verse's reference, the list holds the highlight
 * colours ([savePeriods]; a colour saves or clears the verse's highlight, ClickHandler kind 9), the
 * two items copy the verse (CopyClickListener) and show it as an image (ClickHandler kind 10), and
 * the footer opens the word list (DialogClickListener). Each closes the sheet.
 */
class VerseSheetContent(
    private val page: VersesFragment,
    private val verse: Verse,
) : suspend (SheetDialog, BindingRef) -> Unit {

    override suspend fun invoke(dialog: SheetDialog, binding: BindingRef) {
        val sheet = binding as BaseRecyclerBinding
        sheet.setTitle(verse.reference())
        // The colours' states are read from the database, so the list builds off the main thread.
        sheet.recyclerView.setController(BlueprintEpoxyController { savePeriods(this, sheet, verse, dialog) })
        sheet.primaryItem.title.text = "Copy"
        sheet.primaryItem.root.setOnClickListener(CopyClickListener(verse.reference(), verse.text, dialog, 1))
        sheet.secondaryItem.title.text = "Share as image"
        sheet.secondaryItem.root.setOnClickListener(ClickHandler(page, verse, dialog, 10))
        sheet.headerView.root.setOnClickListener(DialogClickListener(dialog.activity, verse.text, dialog, 1))
        sheet.executePendingBindings()
    }
}
