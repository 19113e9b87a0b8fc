package app.ui

import android.view.View
import app.ui.binding2.OnboardingBindingBase
import blueprint.extension.nowMillis
import blueprint.extension.isTimeBefore
import blueprint.extension.nextPage
import blueprint.extension.nextPageAfter
import blueprint.extension.setSoftInputVisible
import app.util.ViewTags
import app.util.NoDuration
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Onboarding arrow handler: kind 0 advances one page, any other kind runs a one-second delayed
 * smooth scroll.
 */
class ViewPagerArrowClickListener(
    @field:JvmField val binding: OnboardingBindingBase,
    @field:JvmField val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val now = nowMillis()
                // Ignore clicks that follow the previous one within the click interval
                if (!isTimeBefore(ViewTags.get(v, 2131362630, Duration.ZERO), NoDuration.value, now)) {
                    ViewTags.set(v, 2131362630, now)
                    // The keyboard is hidden before the pager moves, in both branches.
                    setSoftInputVisible(binding.root, false)
                    val pager = binding.pager
                    pager.nextPage()
                }
            }
            else -> {
                val now = nowMillis()
                // Same debounce as kind 0, keyed on the same view tag.
                if (!isTimeBefore(ViewTags.get(v, 2131362630, Duration.ZERO), NoDuration.value, now)) {
                    ViewTags.set(v, 2131362630, now)
                    setSoftInputVisible(binding.root, false)
                    val pager = binding.pager
                    // The step waits one second instead of moving at once.
                    pager.nextPageAfter(1.seconds)
                }
            }
        }
    }
}
