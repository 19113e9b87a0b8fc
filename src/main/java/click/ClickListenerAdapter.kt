package click

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import app.util.NoDuration
import app.view.ViewTags
import blueprint.extension.currentTime
import blueprint.extension.isWithinInterval
import iv.dradatia.R
import iv.dradatia.ui.dest.ReadingPlanFragment
import kotlin.time.Duration

/**
 * Click listener of the reading plan screen; [kind] 9 is the ongoing plan row's start button: a
 * new plan is made, from the book choice on, as for a plan that still needs its selection.
 * Repeated clicks within the throttle interval are ignored.
 */
class ClickListenerAdapter(@JvmField val kind: Int, @JvmField val fragment: ReadingPlanFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        val now = currentTime()
        if (isWithinInterval(ViewTags.get(Duration.ZERO, v, 2131362630) as Duration, NoDuration.interval, now)) return
        ViewTags.set(now, v, 2131362630)
        fragment.navigate(ActionOnlyNavDirections(R.id.select_all_fragment))
    }
}
