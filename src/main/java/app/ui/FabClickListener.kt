/*
 * Pages the main content's view pager from a floating action button: forward when mode is 0, back
 * for any other mode. Each click reads the button's last_click tag and returns early when
 * isThrottled reports true against the NoDuration interval. Otherwise it records the new time
 * before paging, so only accepted clicks reset the interval.
 */
package app.ui

import android.view.View
import app.ui.binding2.MainContentBinding
import app.util.NoDuration
import app.util.ViewTags
import blueprint.extension.isThrottled
import blueprint.extension.nextPage
import blueprint.extension.now
import blueprint.extension.previousPage
import com.google.android.material.floatingactionbutton.FloatingActionButton
import iv.dradatia.R
import kotlin.time.Duration

class FabClickListener(
	val binding: MainContentBinding,
	val mode: Int
) : View.OnClickListener {
	override fun onClick(view: View) {
		when (mode) {
			0 -> {
				val now = now()
				val lastClick = ViewTags.get<Duration>(view, R.id.last_click, Duration.ZERO)
				// Ignore clicks that come within the throttle interval of the last one
				if (isThrottled(lastClick, NoDuration, now)) return
				ViewTags.set(view, R.id.last_click, now)
				
				(view as FloatingActionButton)
				binding.viewPager.nextPage()
			}
			
			else -> {
				val now = now()
				val lastClick = ViewTags.get<Duration>(view, R.id.last_click, Duration.ZERO)
				if (isThrottled(lastClick, NoDuration, now)) return
				ViewTags.set(view, R.id.last_click, now)
				
				(view as FloatingActionButton)
				binding.viewPager.previousPage()
			}
		}
	}
}
