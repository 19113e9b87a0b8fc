/*
 * Handles a click that steps an image pager forward (kind 0) or back (any other kind). It drops a
 * click that comes within the click interval of the last accepted click on the same view.
 */
package app.ui

import android.view.View
import app.ui.binding2.ImagePagerBinding
import blueprint.extension.currentTime
import blueprint.extension.isWithinInterval
import blueprint.extension.moveNext
import blueprint.extension.movePrevious
import app.util.ViewTags
import timing.clickInterval
import kotlin.time.Duration

class ViewPagerStepClickListener(
    @field:JvmField val binding: ImagePagerBinding,
    @field:JvmField val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val now = currentTime()
                // Ignore clicks that follow the previous one within the click interval
                if (!isWithinInterval(ViewTags.getTag(Duration.ZERO, v, 2131362630) as Duration, clickInterval, now)) {
                    // The time is stored on each view, so clicks on one button do not hold back
                    // another.
                    ViewTags.setTag(now, v, 2131362630)
                    binding.viewPager.moveNext()
                }
            }
            else -> {
                val now = currentTime()
                if (!isWithinInterval(ViewTags.getTag(Duration.ZERO, v, 2131362630) as Duration, clickInterval, now)) {
                    ViewTags.setTag(now, v, 2131362630)
                    // The same tag key is used as in kind 0, so on a shared view both directions
                    // share one interval.
                    binding.viewPager.movePrevious()
                }
            }
        }
    }

}
