package app.ui

import android.view.View
import app.ui.binding2.MainContentBinding
import app.util.NoDuration
import app.util.ViewTags
import blueprint.extension.isTimeBefore
import blueprint.extension.nextPage
import blueprint.extension.nowMillis
import blueprint.extension.previousPage
import com.google.android.material.floatingactionbutton.FloatingActionButton
import iv.dradatia.R
import kotlin.time.Duration

/**
 * Floating action button listener: mode 0 moves the pager forward, any other mode moves it back.
 */
class FabClickListener(
	val binding: MainContentBinding,
	val mode: Int
) : View.OnClickListener {
	override fun onClick(view: View) {
		when (mode) {
			0 -> {
				val now = nowMillis()
				val lastClick = ViewTags.get(view, R.id.last_click, Duration.ZERO)
				// Ignore clicks that come within the throttle interval of the last one
				if (isTimeBefore(lastClick, NoDuration.value, now)) return
				// Recorded per view through its tag, so each button throttles on its own.
				ViewTags.set(view, R.id.last_click, now)
				
				(view as FloatingActionButton)
				binding.pager.nextPage()
			}
			
			else -> {
				val now = nowMillis()
				val lastClick = ViewTags.get(view, R.id.last_click, Duration.ZERO)
				if (isTimeBefore(lastClick, NoDuration.value, now)) return
				ViewTags.set(view, R.id.last_click, now)
				
				(view as FloatingActionButton)
				// Every mode other than 0 goes backward, not only mode 1.
				binding.pager.previousPage()
			}
		}
	}
}
