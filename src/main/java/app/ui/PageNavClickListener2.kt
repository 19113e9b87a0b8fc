package app.ui

import android.view.View
import android.widget.ImageView
import app.ui.binding2.OnboardingBinding4
import app.util.NoDuration
import app.util.ViewTags
import blueprint.extension.isTimeBefore
import blueprint.extension.nextPage
import blueprint.extension.nextPageAfter
import blueprint.extension.nowMillis
import blueprint.extension.setSoftInputVisible
import iv.dradatia.R
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Click listener whose behaviour is picked by mode: 0 advances the pager at once, any other value
 * advances it after one second.
 */
class PageNavClickListener2(
	val binding: OnboardingBinding4,
	val mode: Int
) : View.OnClickListener {
	override fun onClick(view: View) {
		when (mode) {
			0 -> {
				val now = nowMillis()
				val lastClick = ViewTags.get(view, R.id.last_click, Duration.ZERO)
				// Ignore clicks that come within the throttle interval of the last one
				if (isTimeBefore(lastClick, NoDuration.value, now)) return
				// The timestamp is stored only after the throttle check passes, so rejected clicks
				// do not extend the quiet period.
				ViewTags.set(view, R.id.last_click, now)
				
				(view as ImageView)
				// The keyboard is hidden before the pager moves.
				setSoftInputVisible(binding.root, false)
				binding.pager.nextPage()
			}
			
			else -> {
				val now = nowMillis()
				val lastClick = ViewTags.get(view, R.id.last_click, Duration.ZERO)
				if (isTimeBefore(lastClick, NoDuration.value, now)) return
				ViewTags.set(view, R.id.last_click, now)
				
				(view as ImageView)
				setSoftInputVisible(binding.root, false)
				// Delayed by one second instead of moving at once.
				binding.pager.nextPageAfter(1.seconds)
			}
		}
	}
}
