@file:JvmName("ViewVisibilityAdapter")

package app.facebook.util

import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView

/*
 * The data-binding adapters the generated binding classes call on ViewVisibilityAdapter. Each takes
 * the view and nullable values; a null value leaves that property as it is.
 */

/** Default length of [animateTo]'s animation when the binding gives none. */
private const val DEFAULT_ANIMATION_MS = 300L

/**
 * The text colour of [view], from a colour resource, a colour or a theme attribute (the first
 * given wins). A colour of 0 stands for no colour: the view keeps the colour its style gives it.
 */
fun bindTextColor(view: TextView, colorRes: Int?, color: Int?, colorAttr: Int?) {
    when {
        colorRes != null -> view.setTextColor(ContextCompat.getColor(view.context, colorRes))
        color != null && color != 0 -> view.setTextColor(color)
        colorAttr != null -> {
            val attributes = view.context.obtainStyledAttributes(intArrayOf(colorAttr))
            try {
                attributes.getColorStateList(0)?.let { view.setTextColor(it) }
            } finally {
                attributes.recycle()
            }
        }
    }
}

/** The plan info's progress bars: their width fraction, as [setWidthFraction] sets it. */
fun setFraction(view: View, fraction: Float?, durationMs: Long?) = setWidthFraction(view, fraction, durationMs)

/**
 * The width of [view] as a fraction (0..1) of the space its ConstraintLayout parent gives it; in
 * another parent the view is scaled from its start. With [durationMs] the change is animated.
 */
fun setWidthFraction(view: View, fraction: Float?, durationMs: Long?) {
    if (fraction == null) return
    val params = view.layoutParams
    if (params is ConstraintLayout.LayoutParams) {
        animateFloat(params.matchConstraintPercentWidth, fraction, durationMs) { value ->
            params.matchConstraintPercentWidth = value.coerceIn(0f, 1f)
            view.layoutParams = params
        }
    } else {
        view.pivotX = if (view.layoutDirection == View.LAYOUT_DIRECTION_RTL) view.width.toFloat() else 0f
        animateFloat(view.scaleX, fraction, durationMs) { value -> view.scaleX = value }
    }
}

/** The alpha of [view]; with [durationMs] it fades to the value. */
fun bindAlpha(view: View, alpha: Float?, durationMs: Long?) {
    if (alpha == null) return
    if (durationMs == null) {
        view.alpha = alpha
    } else {
        view.animate().alpha(alpha).setDuration(durationMs).start()
    }
}

/**
 * Animates [view]'s width fraction (see [setWidthFraction]) from its current value to [fraction],
 * over [durationMs] or the default length.
 */
fun animateTo(view: View, fraction: Float?, durationMs: Long?) {
    setWidthFraction(view, fraction, durationMs ?: DEFAULT_ANIMATION_MS)
}

/**
 * The Lottie animation of [view]: its raw resource, whether it plays at once, and its repeat count
 * (-1, LottieDrawable.INFINITE, loops).
 */
fun bindAnimation(view: LottieAnimationView, rawRes: Int?, autoPlay: Boolean?, repeatCount: Int?) {
    if (rawRes != null) view.setAnimation(rawRes)
    if (repeatCount != null) view.repeatCount = repeatCount
    if (autoPlay == true && !view.isAnimating) view.playAnimation()
}

/** Sets the value at once (no duration) or runs it from [from] to [to] over [durationMs]. */
private inline fun animateFloat(from: Float, to: Float, durationMs: Long?, crossinline apply: (Float) -> Unit) {
    if (durationMs == null || durationMs <= 0L) {
        apply(to)
        return
    }
    ValueAnimator.ofFloat(from, to).apply {
        duration = durationMs
        addUpdateListener { apply(it.animatedValue as Float) }
        start()
    }
}
