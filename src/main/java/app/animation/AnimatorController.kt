package app.animation

import android.animation.ValueAnimator
import android.view.animation.Interpolator
import blueprint.extension.DefaultAnimatorListener
import blueprint.extension.createSupervisorScope
import blueprint.extension.secondLazy
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class AnimatorController(
    @JvmField val animator: ValueAnimator,
    values: ArrayList<Float>,
    tag: String,
    @JvmField var reversed: Boolean,
    @JvmField val interpolator: Interpolator,
    @JvmField val reverseInterpolator: Interpolator,
    private val onInit: suspend (AnimatorController, AnimInfo) -> Unit,
    @JvmField val onUpdate: suspend (AnimatorController, AnimInfo) -> Unit,
    @JvmField val onResume: suspend (AnimatorController, AnimInfo) -> Unit,
    @JvmField val onPause: suspend (AnimatorController, AnimInfo) -> Unit,
    @JvmField val onEnd: suspend (AnimatorController, AnimInfo) -> Unit,
    @JvmField val onStart: suspend (AnimatorController, AnimInfo) -> Unit,
    @JvmField val onCancel: suspend (AnimatorController, AnimInfo) -> Unit,
    @JvmField val onRepeat: suspend (AnimatorController, AnimInfo) -> Unit,
) {

    /**
     * The caller's ArrayList is kept as is, not copied, so later changes to it show up in every
     * AnimInfo.
     */
    private val values: List<Float> = values

    @JvmField
    val scope: CoroutineScope
    @JvmField
    val job: CoroutineScope

    init {
        // SupervisorJob keeps one failed child from cancelling its siblings.
        scope = CoroutineScope((secondLazy.value as CoroutineContext) + SupervisorJob())
        job = createSupervisorScope()
        // onInit is dispatched before the listeners are attached, so it reads the animator's
        // current value without an event.
        dispatchUpdate(this,onInit)
        val w = DefaultAnimatorListener(
            /* onStart = */ { dispatchUpdate(this, onStart) },
            /* onPause = */ { dispatchUpdate(this, onPause) },
            /* onResume = */ { dispatchUpdate(this, onResume) },
            /* onUpdate = */ { dispatchUpdate(this, onUpdate) },
            /* onEnd = */ { dispatchUpdate(this, onEnd) },
            /* onRepeat = */ { dispatchUpdate(this, onRepeat) },
            /* onCancel = */ { dispatchUpdate(this, onCancel) },
        )
        // The same listener is registered three times so that lifecycle, pause and per-frame
        // events all reach their callbacks.
        animator.addListener(w)
        animator.addPauseListener(w)
        animator.addUpdateListener(w)
    }

    companion object {
        @JvmField
        var sequence = 0

        /**
         * Snapshots the current frame and launches the callback in job, starting it on the
         * animator's thread so that the steps begin (and reach the main thread) in the order of the
         * animator's events. values must be non-empty, since first() throws on an empty list.
         * animatedValue must be a Float, or the cast throws.
         */
        @JvmStatic
        fun dispatchUpdate(animator: AnimatorController, callback: suspend (AnimatorController, AnimInfo) -> Unit) {
            val a = animator.animator
            val b = animator.values
            val value = a.animatedValue as Float
            val fraction = a.animatedFraction
            // min and max are the first and last entries, not sorted bounds. For values [0, 100]
            // at value 30 and fraction 0.3: delta 70, negDelta -70, invFraction 0.7,
            // negInvFraction -0.7.
            val info = AnimInfo(
                /* animator = */ animator,
                /* values = */ b,
                /* isForward = */ !animator.reversed,
                /* fromValue = */ b.first(),
                /* toValue = */ b.last(),
                /* currentValue = */ value,
                /* reverseValue = */ b.last() - value,
                /* negativeValue = */ -value,
                /* flipValue = */ -(b.last() - value),
                /* currentFraction = */ fraction,
                /* reverseFraction = */ 1f - fraction,
                /* negativeFraction = */ -fraction,
                /* flipFraction = */ -(1f - fraction)
            )
            animator.job.launch(start = CoroutineStart.UNDISPATCHED) {
                callback(animator,info)
            }
        }
    }
}
