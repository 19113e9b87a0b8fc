package app.ui

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.navigation.ActionOnlyNavDirections
import app.util.NoDuration
import app.util.ViewTags
import blueprint.extension.isTimeBefore
import blueprint.extension.nowMillis
import iv.dradatia.R
import iv.dradatia.ui.dest.BibleFragment
import kotlin.time.Duration

/**
 * Listener for the Bible screen: mode 0 opens book selection, any other mode opens the API key
 * screen.
 */
class BibleFragmentClickListener(
	val fragment: BibleFragment,
	val mode: Int
) : View.OnClickListener {
	override fun onClick(view: View) {
		when (mode) {
			0 -> {
				val now = nowMillis()
				val lastClick = ViewTags.get(view, R.id.last_click, Duration.ZERO)
				// Ignore clicks that come within the throttle interval of the last one
				if (isTimeBefore(lastClick, NoDuration.value, now)) return
				ViewTags.set(view, R.id.last_click, now)
				
				(view as LinearLayoutCompat)
				
				// Runs in the fragment's scope so navigate and the view model resolve on it.
				fragment.apply {
					// The current selection supplies the book name and chapter number passed to
					// the chooser; a translation with no books (KRV) has none to choose from.
					val selection = readingViewModel.value.verseDraft ?: return
					navigate(
						ActionToBibleBookChoose(
							selection.book.name,
							selection.chapter.number
						)
					)
				}
			}
			
			else -> {
				val now = nowMillis()
				val lastClick = ViewTags.get(view, R.id.last_click, Duration.ZERO)
				if (isTimeBefore(lastClick, NoDuration.value, now)) return
				ViewTags.set(view, R.id.last_click, now)
				
				(view as ImageView)
				
				// Plain navigation with no arguments besides the destination.
				fragment.navigate(
					ActionOnlyNavDirections(R.id.apiKeyFragment)
				)
			}
		}
	}
}
