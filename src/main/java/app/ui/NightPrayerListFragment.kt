package app.ui

import app.bible.ui.NightPrayerViewModel
import base.ActionSheet
import iv.dradatia.R
import iv.dradatia.ui.dest.NightPrayerFragment

/**
 * The last page of the night prayer (fragment_night_prayer_amen): the verse given for the chosen
 * emotion and the prayer written, to say Amen to; UiStateCollector kind 2 binds it.
 */
class NightPrayerListFragment : ActionSheet(R.layout.fragment_night_prayer_amen) {

    /** The night prayer's view model, shared with the pager's host; throws outside NightPrayerFragment. */
    val viewModel: Lazy<NightPrayerViewModel> = lazy { (requireParentFragment() as NightPrayerFragment).viewModel() }

    override fun viewBinder() = UiStateCollector(2, this)
}
