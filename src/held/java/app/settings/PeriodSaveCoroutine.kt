package app.settings

import app.bible.BibleDatabase
import app.bible.Period
import app.bible.Verse
import app.bible.models.BibleHighlightModel
import app.dialog.SheetDialog
import app.ui.ClickHandler
import app.ui.binding2.BaseRecyclerBinding
import blueprint.extension.resolveContext
import com.airbnb.epoxy.u_2

/**
 * Builds one highlight model per Period. Each model is selected when the verse already has a
 * highlight for that period.
 */
suspend fun savePeriods(
    controller: u_2,
    repository: BaseRecyclerBinding,
    parentScope: Verse,
    parentHost: SheetDialog
) {
    val periods = Period.values()
    for (period in periods) {

        // The label serves as both the model id and its shape color, so periods with equal labels
        // would get the same id.
        val label = period.label(resolveContext(repository))

        val model = BibleHighlightModel()
        model.id(label)
        model.prepare()
        model.shapeColor = label

        val highlighted = BibleDatabase.instance
            .highlightDao()
            .hasHighlight(parentScope, period)

        // prepare is called before each property is set, matching the call before shapeColor.
        model.prepare()
        model.selected = highlighted

        val handler =
            ClickHandler(parentScope, period, parentHost, 9)
        model.prepare()
        model.onClick = handler

        // NONE gets no model; one already staged is taken back out.
        if (period != Period.NONE) {
            model.addTo(controller)
        } else {
            // If the model was already staged on a controller, it is removed from staging and
            // detached, so NONE never appears in the list.
            val existing = model.controller
            if (existing != null) {
                existing.clearModelFromStaging(model)
                model.controller = null
            }
        }
    }
}
