package app.ui

import android.view.View
import app.util.NoDuration
import app.ui.binding2.PlayerControlsBinding3
import app.util.ViewTags
import blueprint.extension.nowMillis
import blueprint.extension.isTimeBefore
import blueprint.extension.refreshPager
import blueprint.extension.refreshPagerDelayed
import blueprint.extension.resetControls
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * ViewPager 控件点击监听（带防抖）。
 * mode=0 时调用 refreshPager，其余调用 refreshPagerDelayed。
 */
class PageNavClickListener(
    val binding: PlayerControlsBinding3,
    val mode: Int
) : View.OnClickListener {
    /**
     * Both branches share one debounce stamp stored under the same view tag, so a tap is dropped
     * while the previous accepted tap is still within the interval; only the refresh call differs
     * by mode.
     */
    override fun onClick(v: View) {
        if (mode == 0) {
            val now = nowMillis()
            if (isTimeBefore(ViewTags.get(v, 2131362630, Duration.ZERO), NoDuration.value, now)) return
            // The stamp is written before the refresh, so a second tap arriving during the refresh
            // is already debounced.
            ViewTags.set(v, 2131362630, now)
            resetControls(binding)
            refreshPager(binding.viewPager)
        } else {
            val now = nowMillis()
            if (isTimeBefore(ViewTags.get(v, 2131362630, Duration.ZERO), NoDuration.value, now)) return
            ViewTags.set(v, 2131362630, now)
            resetControls(binding)
            // A mode other than 0 defers the pager refresh by one second after resetting controls.
            refreshPagerDelayed(binding.viewPager, 1.toDuration(DurationUnit.SECONDS))
        }
    }
}
