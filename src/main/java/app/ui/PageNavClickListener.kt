/*
 * Handles clicks on the page controls. It debounces them through a time stored in a view tag, then
 * resets the controls before refreshing the pager.
 */
package app.ui

import android.view.View
import app.util.NoDuration
import app.ui.binding2.PlayerControlsBinding3
import app.view.ViewTags
import blueprint.extension.currentTime
import blueprint.extension.isWithinInterval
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
    override fun onClick(v: View) {
        if (mode == 0) {
            val now = currentTime()
            // The stored tag time (Duration.ZERO when unset), NoDuration.value and the current
            // time go to isWithinInterval. A true result drops the click before the tag is
            // updated.
            if (isWithinInterval(ViewTags.getTag(Duration.ZERO, v, 2131362630) as Duration, NoDuration.value, now)) return
            // Only accepted clicks refresh the stored time, so repeated rejected taps do not
            // extend the check.
            ViewTags.setTag(now, v, 2131362630)
            resetControls(binding)
            refreshPager(binding.viewPager)
        } else {
            val now = currentTime()
            if (isWithinInterval(ViewTags.getTag(Duration.ZERO, v, 2131362630) as Duration, NoDuration.value, now)) return
            ViewTags.setTag(now, v, 2131362630)
            resetControls(binding)
            refreshPagerDelayed(binding.viewPager, 1.toDuration(DurationUnit.SECONDS))
        }
    }
}
