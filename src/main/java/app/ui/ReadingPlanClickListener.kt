/*
 * Click handler for a reading plan in ReadingPlanFragment. Ordinal 0 opens the plan: it goes to
 * the select-all destination when the plan reports that it needs a selection, and otherwise to the
 * read action for that plan. Any other ordinal opens the plan's info. Both paths drop clicks that
 * arrive within the throttle interval.
 */
package app.ui

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import app.util.NoDuration
import app.view.ViewTags
import blueprint.extension.currentTime
import blueprint.extension.isWithinInterval
import iv.dradatia.R
import iv.dradatia.db.ReadingPlan
import iv.dradatia.ui.dest.ReadingPlanFragment
import app.ui.ReadingPlanReadAction as SelectBookItemBinding
import kotlin.time.Duration

class ReadingPlanClickListener private constructor(
    val ordinal: Int,
    val plan: ReadingPlan,
    val fragment: ReadingPlanFragment,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (ordinal) {
            0 -> openPlan(v)
            else -> openPlanInfo(v)
        }
    }

    private fun openPlan(v: View) {
        val now = currentTime()
        // Ignore clicks that arrive within the throttle interval of the previous one
        if (isWithinInterval(ViewTags.get(Duration.ZERO, v, 2131362630) as Duration, NoDuration.interval, now)) return
        v.setTag(2131362630, now)

        if (plan.needsSelection()) {
            fragment.navigate(ActionOnlyNavDirections(R.id.select_all_fragment))
        } else {
            fragment.navigate(SelectBookItemBinding(plan))
        }
    }

    private fun openPlanInfo(v: View) {
        val now = currentTime()
        if (isWithinInterval(ViewTags.get(Duration.ZERO, v, 2131362630) as Duration, NoDuration.interval, now)) return
        ViewTags.set(now, v, 2131362630)
        fragment.navigate(ReadingPlanInfoAction(plan))
    }

    /**
     * Argument order chooses the mode: (plan, fragment) gives 0, which opens the plan, and
     * (fragment, plan) gives 1, which opens its info.
     */
    constructor(plan: ReadingPlan, fragment: ReadingPlanFragment) : this(0, plan, fragment)

    constructor(fragment: ReadingPlanFragment, plan: ReadingPlan) : this(1, plan, fragment)
}
