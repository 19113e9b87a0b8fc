/*
 * One click listener that serves three rows, chosen by type, and navigates the fragment to a fixed
 * action in each case. Every branch debounces the click. It passes the last click time from the
 * view's tag, NoDuration.value and now to isTimeBefore. A true result drops the click; any other
 * result stores now and navigates.
 */
package app.ui

import android.view.View
import kotlin.time.Duration
import android.widget.ImageView
import app.util.NoDuration
import androidx.navigation.ActionOnlyNavDirections
import app.util.ViewTags
import blueprint.extension.isTimeBefore
import blueprint.extension.nowMillis
import iv.dradatia.ui.dest.MoreFragment

class MoreFragmentClickListener(val fragment: MoreFragment, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val now = nowMillis()
                // Ignore clicks that come too soon after the previous one
                if (!isTimeBefore(ViewTags.get(view, 2131362630, Duration.ZERO), NoDuration.value, now)) {
                    // Only an accepted click writes the timestamp, so a dropped tap does not push
                    // the window forward.
                    ViewTags.set(view, 2131362630, now)
                    // This cast makes type 0 throw ClassCastException when the listener is
                    // attached to anything but an ImageView.
                    view as ImageView
                    fragment.navigate(ActionOnlyNavDirections(2131361887))
                }
            }
            1 -> {
                val now = nowMillis()
                if (!isTimeBefore(ViewTags.get(view, 2131362630, Duration.ZERO), NoDuration.value, now)) {
                    ViewTags.set(view, 2131362630, now)
                    fragment.navigate(ActionOnlyNavDirections(2131361895))
                }
            }
            else -> {
                // Any type other than 0 or 1 ends up here.
                val now = nowMillis()
                if (!isTimeBefore(ViewTags.get(view, 2131362630, Duration.ZERO), NoDuration.value, now)) {
                    ViewTags.set(view, 2131362630, now)
                    fragment.navigate(ActionOnlyNavDirections(2131361884))
                }
            }
        }
    }
}
