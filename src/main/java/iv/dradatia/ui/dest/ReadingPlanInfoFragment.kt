/*
 * Declares an ActionSheet screen that reads its navigation arguments lazily through navArgs and
 * binds its view through UiStateCollector.
 */
package iv.dradatia.ui.dest

import androidx.navigation.fragment.navArgs
import base.ActionSheet
import app.ui.ReadingPlanInfoFragmentArgs
import app.ui.UiStateCollector

class ReadingPlanInfoFragment : ActionSheet(2131558545) {

    val args by navArgs<ReadingPlanInfoFragmentArgs>()

    override fun viewBinder() = UiStateCollector(18, this)
}
