@file:JvmName("ChannelRegistrar")
@file:JvmMultifileClass

package blueprint.extension

import android.animation.ObjectAnimator
import android.view.View

/**
 * Shakes [view] sideways for a moment, telling the user the step is refused; it ends where it
 * started.
 */
fun shake(view: View) {
    val distance = 8f * view.resources.displayMetrics.density
    ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, distance, -distance, distance, -distance, distance / 2, -distance / 2, 0f)
        .setDuration(400L)
        .start()
}
