/*
 * Declares an ActionSheet screen that hands view binding to UiStateCollector.
 */
package iv.dradatia.ui.dest

import base.ActionSheet
import app.ui.UiStateCollector

class ReadingPlanFragment : ActionSheet(2131558543) {

    override fun viewBinder() = UiStateCollector(17, this)
}
