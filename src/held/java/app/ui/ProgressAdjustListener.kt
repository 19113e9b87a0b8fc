package app.ui

import android.view.View
import app.time.NoDuration
import app.ui.binding2.PlayerControlsBinding
import app.view.ViewTags
import blueprint.extension.currentTime
import blueprint.extension.isWithinInterval
import kotlin.time.Duration

/**
 * Click listener that nudges the seek bar by one step: ordinal 0 steps it down, any other value
 * steps it up.
 */
class ProgressAdjustListener(
    val holder: PlayerControlsBinding,
    val ordinal: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (ordinal) {
            0 -> decrease(v)
            else -> increase(v)
        }
    }

    private fun decrease(v: View) {
        val now = currentTime()
        // Ignore clicks that arrive within the throttle interval of the previous one
        if (isWithinInterval(ViewTags.get(Duration.ZERO, v, 2131362630) as Duration, NoDuration.interval, now)) return
        // The timestamp is stored on the clicked view itself, so each button throttles on its own.
        ViewTags.set(now, v, 2131362630)
        // Steps the progress by exactly one unit per accepted click.
        holder.seekBar.progress -= 1
    }

    private fun increase(v: View) {
        val now = currentTime()
        if (isWithinInterval(ViewTags.get(Duration.ZERO, v, 2131362630) as Duration, NoDuration.interval, now)) return
        ViewTags.set(now, v, 2131362630)
        holder.seekBar.progress += 1
    }
}
