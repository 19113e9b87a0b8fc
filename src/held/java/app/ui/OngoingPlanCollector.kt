package app.ui

import android.view.View
import app.ui.binding2.ImageItemBinding
import iv.dradatia.db.ReadingPlan
import iv.dradatia.ui.dest.ReadingPlanFragment
import kotlin.coroutines.Continuation

/**
 * Shows the ongoing reading plan on the reading plan screen; its row is hidden while no plan has
 * been started.
 */
class OngoingPlanCollector(
    val binding: ImageItemBinding,
    val fragment: ReadingPlanFragment,
    val completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val plan = value as ReadingPlan
        val row = binding.actionRow
        row.setPlan(plan)
        row.root.visibility = if (plan == ReadingPlan.EMPTY) View.GONE else View.VISIBLE
    }
}
