package flow

import app.animation.AnimInfo
import app.ui.binding2.ReadingPlanItemBaseBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * A step of the reading plan row's progress animation ([kind] 1): the animated progress view is
 * scaled from its start edge to the animation's current value, the plan's done fraction.
 */
class FlowStateHandler(
    private val binding: ReadingPlanItemBaseBinding,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Any?, Any?) -> Unit {

    override suspend fun invoke(controller: Any?, info: Any?) {
        val value = (info as AnimInfo).currentValue
        withContext(Dispatchers.Main) {
            val view = binding.animateProgress
            view.pivotX = 0f
            view.scaleX = value
        }
    }
}
