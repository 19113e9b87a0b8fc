package app.ui

import android.view.View
import app.ui.binding2.ImagePagerBinding
import blueprint.extension.nowMillis
import blueprint.extension.isTimeBefore
import blueprint.extension.nextPage
import blueprint.extension.previousPage
import app.util.ViewTags
import app.util.NoDuration
import kotlin.time.Duration

/**
 * Steps the image pager one page: kind 0 moves forward, any other kind moves back.
 */
class ViewPagerStepClickListener(
    @field:JvmField val binding: ImagePagerBinding,
    @field:JvmField val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val now = nowMillis()
                // Ignore clicks that follow the previous one within the click interval
                if (!isTimeBefore(ViewTags.get(v, 2131362630, Duration.ZERO), NoDuration.value, now)) {
                    // Record this click's time on the view so a quick repeat click is ignored.
                    ViewTags.set(v, 2131362630, now)
                    binding.pager.nextPage()
                }
            }
            else -> {
                val now = nowMillis()
                // Same debounce as the forward branch, sharing the same view tag, so forward and
                // back clicks on one view throttle each other.
                if (!isTimeBefore(ViewTags.get(v, 2131362630, Duration.ZERO), NoDuration.value, now)) {
                    ViewTags.set(v, 2131362630, now)
                    binding.pager.previousPage()
                }
            }
        }
    }

}
