package iv.dradatia.ui.dest

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.bible.ui.CheckInViewModel
import app.ui.CheckInFragmentArgs
import app.ui.binding.ScreenBinder
import base.ActionSheet
import iv.dradatia.R
import iv.dradatia.db.DailyCheckInAmen

/**
 * The daily check-in (fragment_check_in): a pager through the check-in's pages for the day's amen
 * given as nav argument; ScreenBinder kind 18 binds it.
 */
class CheckInFragment : ActionSheet(R.layout.fragment_check_in) {

    /** Parsed on first access; reading it before the fragment has arguments throws. */
    val args by navArgs<CheckInFragmentArgs>()

    /** The check-in being made or reviewed. */
    val checkInAmen: DailyCheckInAmen
        get() = args.dailyCheckInAmen

    /** Shared with the check-in's pages, which are this fragment's children. */
    val viewModel: CheckInViewModel by viewModels()

    /** The same view model, under the name the check-in session's callers use. */
    val sessionViewModel: CheckInViewModel
        get() = viewModel

    override fun viewBinder() = ScreenBinder(18, this)
}
