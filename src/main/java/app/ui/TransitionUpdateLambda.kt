package app.ui

import app.animation.AnimInfo
import app.animation.AnimatorController
import app.ui.binding2.AbstractToggleBinding2
import kotlin.coroutines.Continuation

/**
 * The per-frame callback of [TransitionFragment.createTransition]'s animation, as the animation
 * builder takes it (controller, frame, continuation): every word chip the fragment keeps shows the
 * frame's current value as its progress. [transition] is the animation the fragment's run hands on
 * to when it ends (see its end callback); the frames themselves only touch the chips.
 */
class TransitionUpdateLambda(
    val transition: AnimatorController?,
    private val fragment: TransitionFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(controller: Any?, info: Any?, continuation: Any?): Any? {
        val progress = (info as AnimInfo).currentValue
        for (toggle in fragment.cache.values) {
            (toggle as AbstractToggleBinding2).setProgress(progress)
        }
        return Unit
    }
}
