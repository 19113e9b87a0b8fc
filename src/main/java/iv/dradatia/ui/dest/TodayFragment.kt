/*
 * Declares an ActionSheet screen whose viewBinder returns a new DispatchLambda.
 */
package iv.dradatia.ui.dest

import base.ActionSheet
import app.ui.DispatchLambda

class TodayFragment : ActionSheet(2131558555) {

    override fun viewBinder() = DispatchLambda(4, this)
}
