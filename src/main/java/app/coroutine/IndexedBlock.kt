package app.coroutine

import app.ui.TransitionFragment
import app.ui.binding2.AbstractToggleBinding2
import kotlin.coroutines.Continuation

/**
 * An animation callback in the form the animation builder takes (controller, frame,
 * continuation); [index] picks the body. Index 2 is [TransitionFragment]'s cancel callback: a
 * cancelled run leaves no chip part-filled, every word chip the fragment keeps goes back to
 * progress 0.
 */
class IndexedBlock(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val index: Int,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(controller: Any?, info: Any?, continuation: Any?): Any? {
        when (index) {
            2 -> {
                for (toggle in (target as TransitionFragment).cache.values) {
                    (toggle as AbstractToggleBinding2).setProgress(0f)
                }
            }
            else -> throw IllegalArgumentException("No block of index $index")
        }
        return Unit
    }
}
