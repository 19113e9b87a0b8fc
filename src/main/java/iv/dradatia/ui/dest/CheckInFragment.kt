package iv.dradatia.ui.dest

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavArgsLazy
import app.bible.ui.CheckInViewModel
import app.ui.ArgumentsProvider2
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

    /** The arguments, under the name the recovered producer reads them (ArgumentsProvider2 kind 0). */
    @JvmField
    var g: Bundle? = null

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        g = args
    }

    /** Parsed on first access from provider 0; reading it before the fragment has arguments throws. */
    @Suppress("UNCHECKED_CAST")
    val args by NavArgsLazy(CheckInFragmentArgs::class, ArgumentsProvider2(this, 0) as () -> Bundle)

    /** The check-in being made or reviewed. */
    val checkInAmen: DailyCheckInAmen
        get() = args.dailyCheckInAmen

    /**
     * Owned by the back stack entry of the check-in's graph (provider 1), where its pages, which
     * are this fragment's children, and the alarm guide find it too.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: CheckInViewModel by viewModels(
        ownerProducer = ArgumentsProvider2(this, 1) as () -> ViewModelStoreOwner
    )

    /** The same view model, under the name the check-in session's callers use. */
    val sessionViewModel: CheckInViewModel
        get() = viewModel

    override fun viewBinder() = ScreenBinder(18, this)
}
