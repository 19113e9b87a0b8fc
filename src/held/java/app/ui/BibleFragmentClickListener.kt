package app.ui

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import app.ui.action.NavigationAction
import app.util.NoDuration
import app.util.ViewTags
import blueprint.extension.isThrottled
import blueprint.extension.now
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
				val now = now()
				val lastClick = ViewTags.get<Duration>(view, R.id.last_click, Duration.ZERO)
				// Ignore clicks that come within the throttle interval of the last one
				if (isThrottled(lastClick, NoDuration, now)) return
				ViewTags.set(view, R.id.last_click, now)
				
				(view as LinearLayoutCompat)
				
				// Runs in the fragment's scope so navigate and the view model resolve on it.
				fragment.apply {
					// The current selection supplies the book name and chapter number passed to
					// the chooser.
					val selection = readingViewModel.value.verseSelectionSupplier.get()
					navigate(
						ActionToBibleBookChoose(
							bookName = selection.book.name,
							chapterNoSelected = selection.chapter.number
						)
					)
				}
			}
			
			else -> {
				val now = now()
				val lastClick = ViewTags.get<Duration>(view, R.id.last_click, Duration.ZERO)
				if (isThrottled(lastClick, NoDuration, now)) return
				ViewTags.set(view, R.id.last_click, now)
				
				(view as ImageView)
				
				// Plain navigation with no arguments besides the destination.
				fragment.navigateWithArgs(
					NavigationAction(destination = R.id.apiKeyFragment)
				)
			}
		}
	}
}
