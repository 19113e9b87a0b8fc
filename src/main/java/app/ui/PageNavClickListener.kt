package app.ui

import android.view.View
import app.util.NoDuration
import app.ui.binding2.PlayerControlsBinding3
import app.util.ViewTags
import blueprint.extension.nowMillis
import blueprint.extension.isTimeBefore
import blueprint.extension.nextPage
import blueprint.extension.nextPageAfter
import blueprint.extension.setSoftInputVisible
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * ViewPager 控件点击监听（带防抖）。
 * mode=0 时立即翻到下一页，其余在一秒后翻页。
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
            setSoftInputVisible(binding.root, false)
            binding.pager.nextPage()
        } else {
            val now = nowMillis()
            if (isTimeBefore(ViewTags.get(v, 2131362630, Duration.ZERO), NoDuration.value, now)) return
            ViewTags.set(v, 2131362630, now)
            setSoftInputVisible(binding.root, false)
            // A mode other than 0 defers the page change by one second after hiding the keyboard.
            binding.pager.nextPageAfter(1.toDuration(DurationUnit.SECONDS))
        }
    }
}
