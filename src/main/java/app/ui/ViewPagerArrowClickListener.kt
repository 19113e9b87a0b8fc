/*
 * Handles a click on an onboarding pager's arrow. Kind 0 prepares the binding and moves the pager
 * to the next page; any other kind prepares it and calls smoothScrollDelayed with one second. Both
 * branches ignore a click that falls within the click interval of the last accepted one, whose
 * time is kept as a tag on the view.
 */
package app.ui

import android.view.View
import app.ui.binding2.OnboardingBindingBase
import blueprint.extension.currentTime
import blueprint.extension.isWithinInterval
import blueprint.extension.moveNext
import blueprint.extension.prepare
import blueprint.extension.smoothScrollDelayed
import app.util.ViewTags
import timing.clickInterval
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class ViewPagerArrowClickListener(
    @field:JvmField val binding: OnboardingBindingBase,
    @field:JvmField val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val now = currentTime()
                // Ignore clicks that follow the previous one within the click interval
                if (!isWithinInterval(ViewTags.getTag(Duration.ZERO, v, 2131362630) as Duration, clickInterval, now)) {
                    // The time is stamped before prepare and the move, so a call that throws still
                    // blocks further clicks for the interval.
                    ViewTags.setTag(now, v, 2131362630)
                    prepare(binding)
                    val pager = binding.viewPager
                    pager.moveNext()
                }
            }
            else -> {
                val now = currentTime()
                if (!isWithinInterval(ViewTags.getTag(Duration.ZERO, v, 2131362630) as Duration, clickInterval, now)) {
                    ViewTags.setTag(now, v, 2131362630)
                    prepare(binding)
                    val pager = binding.viewPager
                    // The same click check applies here as in kind 0, under the same tag key.
                    pager.smoothScrollDelayed(1.seconds)
                }
            }
        }
    }
}
