package app.ui

import android.view.View
import android.widget.ImageView
import app.ui.binding2.OnboardingBinding4
import app.util.NoDuration
import app.util.ViewTags
import blueprint.extension.isThrottled
import blueprint.extension.nextPage
import blueprint.extension.previousPageAfter
import blueprint.extension.now
import blueprint.extension.resetPagerState
import iv.dradatia.R
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Click listener whose behaviour is picked by mode: 0 advances the pager at once (the next button), any
 * other value moves it back after one second (the previous button).
 */
class PageNavClickListener2(
	val binding: OnboardingBinding4,
	val mode: Int
) : View.OnClickListener {
	override fun onClick(view: View) {
		when (mode) {
			0 -> {
				val now = now()
				val lastClick = ViewTags.get<Duration>(view, R.id.last_click, Duration.ZERO)
				// Ignore clicks that come within the throttle interval of the last one
				if (isThrottled(lastClick, NoDuration, now)) return
				// The timestamp is stored only after the throttle check passes, so rejected clicks
				// do not extend the quiet period.
				ViewTags.set(view, R.id.last_click, now)
				
				(view as ImageView)
				// The keyboard is hidden before the pager moves.
				binding.resetPagerState()
				binding.viewPager.nextPage()
			}
			
			else -> {
				val now = now()
				val lastClick = ViewTags.get<Duration>(view, R.id.last_click, Duration.ZERO)
				if (isThrottled(lastClick, NoDuration, now)) return
				ViewTags.set(view, R.id.last_click, now)
				
				(view as ImageView)
				binding.resetPagerState()
				// Delayed by one second instead of moving at once.
				binding.viewPager.previousPageAfter(1.seconds)
			}
		}
	}
}
