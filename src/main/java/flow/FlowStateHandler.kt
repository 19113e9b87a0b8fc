package flow

import anim.ProgressAnimation
import app.animation.AnimInfo
import app.coroutine.Coroutines.withContext
import app.ui.ProgressAnimateContinuation
import app.ui.binding2.ReadingPlanItemBaseBinding
import coroutines.context.Continuation2
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation

/**
 * The frame step of the reading plan row's progress animation ([kind] 1): on the main thread, the
 * animated progress view goes to the frame's value (ProgressAnimateContinuation).
 */
class FlowStateHandler(
    private val binding: ReadingPlanItemBaseBinding,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Any?, Any?) -> Unit {

    override suspend fun invoke(controller: Any?, info: Any?) {
        withContext(Dispatchers.Main, Continuation2.caller(ProgressAnimateContinuation(binding, ProgressAnimation(info as AnimInfo), null)))
    }
}
