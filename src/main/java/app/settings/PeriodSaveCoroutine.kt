/*
 * Fills an Epoxy controller with one BibleHighlightModel per Period value except NONE. Each model
 * uses the period's label as both id and shapeColor, is selected when the verse already has a
 * highlight for that period, and gets a ClickHandler built on the verse, period and host sheet.
 */
package app.settings

import app.bible.BibleRepository
import app.bible.Period
import app.bible.Verse
import app.bible.models.BibleHighlightModel
import app.dialog.SheetDialog
import app.ui.ClickHandler
import app.ui.binding2.BaseRecyclerBinding
import blueprint.extension.contextOf
import com.airbnb.epoxy.EpoxyController

suspend fun savePeriods(
    controller: EpoxyController,
    repository: BaseRecyclerBinding,
    parentScope: Verse,
    parentHost: SheetDialog
) {
    val periods = Period.values()
    for (period in periods) {

        val label = period.label(contextOf(repository))

        val model = BibleHighlightModel()
        model.id(label)
        model.prepare()
        model.shapeColor = label

        // One database lookup per period, run in sequence, NONE included.
        val highlighted = BibleRepository.bibleDb
            .highlightVerseDao()
            .hasHighlight(parentScope, period)

        model.prepare()
        model.selected = highlighted

        val handler =
            ClickHandler(parentScope, period, parentHost, 9)
        model.prepare()
        model.onClick = handler

        // NONE gets no model; one already staged on the controller is taken back out, so NONE
        // never appears in the list.
        model.addIf(period != Period.NONE, controller)
    }
}
