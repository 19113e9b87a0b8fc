package app.ui

import androidx.fragment.app.viewModels
import base.ActionSheet
import app.bible.ui.DevotionViewModel
import iv.dradatia.R

/**
 * The devotion's write page (fragment_today_devotion_write, DispatchLambda kind 3); it shares the
 * devotion's DevotionViewModel (kept where the host keeps it) rather than owning one.
 */
class NightPrayerFragment2 : ActionSheet(R.layout.fragment_today_devotion_write) {

    @JvmField
    val viewModel = viewModels<DevotionViewModel> (app.navigation.OwnerProducer(22, this))

    @JvmField
    var initialized = false

    override fun viewBinder() = DispatchLambda(3, this)
}
