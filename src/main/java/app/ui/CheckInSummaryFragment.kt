package app.ui

import app.bible.ui.CheckInViewModel
import app.ui.binding.ScreenBinder
import base.ActionSheet
import iv.dradatia.R
import iv.dradatia.ui.dest.CheckInFragment

/**
 * The check-in page with the day's verse laid out word by word (fragment_check_in_verse); a page
 * of CheckInFragment's pager; ScreenBinder kind 20 binds it.
 */
class CheckInSummaryFragment : ActionSheet(R.layout.fragment_check_in_verse) {

    /** The check-in's view model, shared with the pager's host; throws outside CheckInFragment. */
    val viewModel: CheckInViewModel
        get() = (requireParentFragment() as CheckInFragment).viewModel

    override fun viewBinder() = ScreenBinder(20, this)
}
