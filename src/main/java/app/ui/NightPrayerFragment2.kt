package app.ui

import androidx.fragment.app.viewModels
import base.ActionSheet
import app.bible.ui.DevotionViewModel
import iv.dradatia.R

/**
 * Sheet bound to dest_daily_prayer; it shares the parent fragment's DevotionViewModel rather than
 * owning one.
 */
class NightPrayerFragment2 : ActionSheet(R.layout.dest_daily_prayer) {

    @JvmField
    val viewModel = viewModels<DevotionViewModel> ({ requireParentFragment() })

    @JvmField
    var initialized = false

    override fun viewBinder(): (Any?) -> Unit = {
        binding.apply {

        }
    }
}
