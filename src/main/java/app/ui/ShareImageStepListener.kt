package app.ui

import android.view.View
import app.ui.binding2.PlayerControlsBinding

/**
 * The verse image screen's colour arrows: [direction] 0 moves the colour bar one colour back,
 * 1 one colour on; it stops at either end.
 */
class ShareImageStepListener(
    val binding: PlayerControlsBinding,
    val direction: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val bar = binding.seekBar
        val step = if (direction == 0) -1 else 1
        bar.progress = (bar.progress + step).coerceIn(0, bar.max.coerceAtLeast(0))
    }
}
