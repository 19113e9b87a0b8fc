/*
 * Click listener for the settings rows. type selects one of five fixed navigation actions. Each
 * branch drops clicks that isTimeBefore reports as too close to the one stored in the view's tag,
 * and stores now before navigating when a click is accepted.
 */
package app.ui

import android.view.View
import kotlin.time.Duration
import app.util.NoDuration
import androidx.navigation.ActionOnlyNavDirections
import app.util.ViewTags
import blueprint.extension.isTimeBefore
import blueprint.extension.nowMillis
import iv.dradatia.ui.dest.MoreSettingFragment

class MoreSettingClickListener(val fragment: MoreSettingFragment, val type: Int) : View.OnClickListener {
	override fun onClick(view: View) {
		// The tag key is the same in every branch, so the debounce timestamp belongs to the view
		// and not to the type.
		when (type) {
			0 -> {
				val now = nowMillis()
				// Ignore clicks that come too soon after the previous one
				if (!isTimeBefore(ViewTags.get(view, 2131362630, Duration.ZERO), NoDuration.value, now)) {
					// The timestamp is written before navigation, so the next tap is measured from
					// this accepted click.
					ViewTags.set(view, 2131362630, now)
					fragment.navigate(ActionOnlyNavDirections(2131361900))
				}
			}
			1 -> {
				val now = nowMillis()
				if (!isTimeBefore(ViewTags.get(view, 2131362630, Duration.ZERO), NoDuration.value, now)) {
					ViewTags.set(view, 2131362630, now)
					fragment.navigate(ActionOnlyNavDirections(2131361890))
				}
			}
			2 -> {
				val now = nowMillis()
				if (!isTimeBefore(ViewTags.get(view, 2131362630, Duration.ZERO), NoDuration.value, now)) {
					ViewTags.set(view, 2131362630, now)
					fragment.navigate(ActionOnlyNavDirections(2131361885))
				}
			}
			3 -> {
				val now = nowMillis()
				if (!isTimeBefore(ViewTags.get(view, 2131362630, Duration.ZERO), NoDuration.value, now)) {
					ViewTags.set(view, 2131362630, now)
					fragment.navigate(ActionOnlyNavDirections(2131361880))
				}
			}
			else -> {
				// Types 4 and above, and also negative types, all navigate here.
				val now = nowMillis()
				if (!isTimeBefore(ViewTags.get(view, 2131362630, Duration.ZERO), NoDuration.value, now)) {
					ViewTags.set(view, 2131362630, now)
					fragment.navigate(ActionOnlyNavDirections(2131361886))
				}
			}
		}
	}
}
