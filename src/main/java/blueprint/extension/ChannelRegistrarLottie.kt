@file:JvmName("ChannelRegistrar")
@file:JvmMultifileClass

package blueprint.extension

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView
import java.util.function.Consumer

/**
 * Plays frames [minFrame] to [maxFrame] of [view] at [speed] (negative plays backwards); [loop]
 * repeats it forever, [progress] sets where it starts and [onLoaded] runs with the view before it plays (the recovered
 * AnimationCoroutine hands it LottieLoopListener kind 0, which adds its end listener there).
 */
fun playAnimation(
    view: LottieAnimationView,
    minFrame: Int,
    maxFrame: Int,
    loop: Boolean? = null,
    speed: Float = 1f,
    progress: Float? = null,
    onLoaded: ((LottieAnimationView) -> Any?)? = null,
) {
    view.setMinAndMaxFrame(minFrame, maxFrame)
    if (loop != null) view.repeatCount = if (loop) -1 else 0
    view.speed = speed
    if (progress != null) view.progress = progress
    onLoaded?.invoke(view)
    view.playAnimation()
}

/**
 * Sets the view's animator listener: the one set before goes, and one whose end callback runs [onEnd] takes its place.
 * With no [onEnd] (the recovered callers' all-defaults call) none does, so the earlier listener is not re-armed: the
 * splash's loop (LottieLoopListener kind 2) is not replayed when it ends.
 */
fun addAnimatorListener(view: LottieAnimationView, onEnd: ((Animator) -> Any?)?) {
    view.removeAllAnimatorListeners()
    if (onEnd == null) return
    val none = Consumer<Animator> { }
    view.addAnimatorListener(DefaultAnimatorListener(none, none, none, none, Consumer<Animator> { onEnd(it) }, none, none))
}

/**
 * [playAnimation] under the build's name with its defaults mask (MusicPlayerStateUpdate passes
 * every argument, so the mask changes nothing).
 */
@Suppress("UNUSED_PARAMETER")
fun playLottie(
    view: LottieAnimationView,
    minFrame: Int,
    maxFrame: Int,
    loop: Boolean?,
    speed: Float,
    progress: Float?,
    onLoaded: ((LottieAnimationView) -> Any?)?,
    mask: Int,
) = playAnimation(view, minFrame, maxFrame, loop, speed, progress, onLoaded)
