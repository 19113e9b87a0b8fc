package iv.dradatia.ui.dest

import app.ui.UiStateCollector
import base.ActionSheet
import iv.dradatia.R

/**
 * Creating a reading plan (fragment_reading_plan_create): choose a book, then how many chapters a
 * day, with a summary of the days it takes; UiStateCollector kind 15 binds it.
 */
class ReadingPlanCreateFragment : ActionSheet(R.layout.fragment_reading_plan_create) {

    override fun viewBinder() = UiStateCollector(15, this)
}
