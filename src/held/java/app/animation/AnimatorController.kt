package app.animation

import android.animation.ValueAnimator
import android.view.animation.Interpolator
import blueprint.extension.DefaultAnimatorListener
import blueprint.extension.newSupervisor
import blueprint.extension.secondLazy
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class AnimatorController(
    private val animator: ValueAnimator,
    values: ArrayList<Float>,
    tag: String,
    private var reversed: Boolean,
    private val interpolator: Interpolator,
    private val reverseInterpolator: Interpolator,
    private val onInit: suspend (AnimatorController, AnimInfo) -> Unit,
    private val onUpdate: suspend (AnimatorController, AnimInfo) -> Unit,
    private val onResume: suspend (AnimatorController, AnimInfo) -> Unit,
    private val onPause: suspend (AnimatorController, AnimInfo) -> Unit,
    private val onEnd: suspend (AnimatorController, AnimInfo) -> Unit,
    private val onStart: suspend (AnimatorController, AnimInfo) -> Unit,
    private val onCancel: suspend (AnimatorController, AnimInfo) -> Unit,
    private val onRepeat: suspend (AnimatorController, AnimInfo) -> Unit,
) {

    /**
     * The caller's ArrayList is kept as is, not copied, so later changes to it show up in every
     * AnimInfo.
     */
    private val values: List<Float> = values

    val scope: CoroutineScope
    val job: CoroutineScope

    init {
        // SupervisorJob keeps one failed child from cancelling its siblings.
        scope = CoroutineScope((secondLazy as CoroutineContext) + SupervisorJob())
        job = newSupervisor()
        // onInit is dispatched before the listeners are attached, so it reads the animator's
        // current value without an event.
        dispatchUpdate(this,onInit)
        val w = DefaultAnimatorListener(
            onStart = { dispatchUpdate(this, onStart) },
            onUpdate = { dispatchUpdate(this, onUpdate) },
            onEnd = { dispatchUpdate(this, onEnd) },
            onResume = { dispatchUpdate(this, onResume) },
            onPause = { dispatchUpdate(this, onPause) },
            onRepeat = { dispatchUpdate(this, onRepeat) },
            onCancel = { dispatchUpdate(this, onCancel) },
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
         * Snapshots the current frame and launches the callback in job instead of running it
         * inline. values must be non-empty, since first() throws on an empty list. animatedValue
         * must be a Float, or the cast throws.
         */
        fun dispatchUpdate(animator: AnimatorController, callback: suspend (AnimatorController, AnimInfo) -> Unit) {
            val a = animator.animator
            val b = animator.values
            val value = a.animatedValue as Float
            val fraction = a.animatedFraction
            // min and max are the first and last entries, not sorted bounds. For values [0, 100]
            // at value 30 and fraction 0.3: delta 70, negDelta -70, invFraction 0.7,
            // negInvFraction -0.7.
            val info = AnimInfo(
                animator = animator,
                values = b,
                reversed = animator.reversed,
                min = b.first(),
                max = b.last(),
                value = value,
                delta = b.last() - value,
                negValue = -value,
                negDelta = -(b.last() - value),
                fraction = fraction,
                invFraction = 1f - fraction,
                negFraction = -fraction,
                negInvFraction = -(1f - fraction)
            )
            animator.job.launch {
                callback(animator,info)
            }
        }
    }
}
