@file:JvmName("ChannelRegistrar")
@file:JvmMultifileClass

package blueprint.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.animation.AlphaAnimation
import android.view.animation.LayoutAnimationController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.time.Duration

/**
 * Moves [pager] to [page] over [duration] with a fake drag, so the pages slide as under a finger.
 * [fractions] are the animator's values, 0 being the current page and 1 [page]; [onStart] runs once
 * the drag has begun and [onEnd] once it has ended (the pager then settles on the nearest page).
 */
@JvmName("animatePage")
fun animatePage(
    pager: ViewPager2,
    page: Int,
    duration: Duration,
    interpolator: TimeInterpolator,
    fractions: FloatArray,
    onStart: () -> Any?,
    onEnd: () -> Any?,
) {
    val pageSize = if (pager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) pager.width else pager.height
    val distance = (pageSize * (page - pager.currentItem)).toFloat()
    var dragged = 0f
    val animator = ValueAnimator.ofFloat(*fractions)
    animator.duration = duration.inWholeMilliseconds
    animator.interpolator = interpolator
    animator.addUpdateListener {
        val target = distance * (it.animatedValue as Float)
        // A positive drag moves the content towards the previous page, so the offset is negated.
        if (pager.isFakeDragging) pager.fakeDragBy(dragged - target)
        dragged = target
    }
    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            pager.beginFakeDrag()
            onStart()
        }

        override fun onAnimationEnd(animation: Animator) {
            if (pager.isFakeDragging) pager.endFakeDrag()
            onEnd()
        }
    })
    animator.start()
}

/** Fades the shown items of [recyclerView] in one after another, on its next layout. */
@JvmName("revealItems")
fun revealItems(recyclerView: RecyclerView) {
    val fadeIn = AlphaAnimation(0f, 1f)
    fadeIn.duration = 300L
    recyclerView.layoutAnimation = LayoutAnimationController(fadeIn, 0.15f)
    recyclerView.scheduleLayoutAnimation()
}
