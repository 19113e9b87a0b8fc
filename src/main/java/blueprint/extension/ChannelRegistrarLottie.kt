@file:JvmName("ChannelRegistrar")
@file:JvmMultifileClass

package blueprint.extension

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView
import java.util.function.Consumer

/**
 * Plays frames [minFrame] to [maxFrame] of [view] at [speed] (negative plays backwards); [loop]
 * repeats it forever, [progress] sets where it starts and [onEnd] runs when it ends.
 */
fun playAnimation(
    view: LottieAnimationView,
    minFrame: Int,
    maxFrame: Int,
    loop: Boolean? = null,
    speed: Float = 1f,
    progress: Float? = null,
    onEnd: ((Animator) -> Any?)? = null,
) {
    view.setMinAndMaxFrame(minFrame, maxFrame)
    if (loop != null) view.repeatCount = if (loop) -1 else 0
    view.speed = speed
    if (onEnd != null) addAnimatorListener(view, onEnd)
    if (progress != null) view.progress = progress
    view.playAnimation()
}

/** Adds a listener whose end callback runs [onEnd]; with no [onEnd] every callback does nothing. */
fun addAnimatorListener(view: LottieAnimationView, onEnd: ((Animator) -> Any?)?) {
    val none = Consumer<Animator> { }
    val end = if (onEnd == null) none else Consumer<Animator> { onEnd(it) }
    view.addAnimatorListener(DefaultAnimatorListener(none, none, none, none, end, none, none))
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
    onEnd: ((Animator) -> Any?)?,
    mask: Int,
) = playAnimation(view, minFrame, maxFrame, loop, speed, progress, onEnd)
