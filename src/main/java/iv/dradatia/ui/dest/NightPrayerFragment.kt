package iv.dradatia.ui.dest

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavArgsLazy
import app.bible.ui.NightPrayerViewModel
import app.ui.ArgumentsProvider
import app.ui.NightPrayerFragmentArgs
import app.ui.UiStateCollector
import base.ActionSheet
import iv.dradatia.R
import iv.dradatia.db.DailyPrayerAmen

/**
 * The night prayer (fragment_night_prayer): a pager through the prayer's pages (emotion, verse,
 * write, Amen) for the prayer amen given as nav argument, with its background audio;
 * UiStateCollector kind 5 binds it.
 */
class NightPrayerFragment : ActionSheet(R.layout.fragment_night_prayer) {

    /** Parsed on first access from this fragment's arguments (provider 0); throws without them. */
    @Suppress("UNCHECKED_CAST")
    val args by NavArgsLazy(NightPrayerFragmentArgs::class, ArgumentsProvider(this, 0) as () -> Bundle)

    /** The prayer amen being made or reviewed. */
    val prayerAmen: Lazy<DailyPrayerAmen> = lazy { args.dailyPrayerAmen }

    /**
     * Owned by the back stack entry from provider 1, so the prayer's pages, which are this
     * fragment's children, share it.
     */
    @Suppress("UNCHECKED_CAST")
    val prayerViewModel: NightPrayerViewModel by viewModels(
        ownerProducer = ArgumentsProvider(this, 1) as () -> ViewModelStoreOwner
    )

    fun viewModel(): NightPrayerViewModel = prayerViewModel

    /** The prayer's view model, as the prayer count's collector reads it. */
    fun getViewModel(): NightPrayerViewModel = prayerViewModel

    override fun viewBinder() = UiStateCollector(5, this)
}
