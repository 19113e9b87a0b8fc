/*
 * Click handler for the player controls that lowers the seek bar's progress by one when ordinal is
 * 0 and raises it by one for any other ordinal. Both paths ignore clicks that arrive within the
 * throttle interval of the last accepted one.
 */
package app.ui

import android.view.View
import app.util.NoDuration
import app.ui.binding2.PlayerControlsBinding
import app.util.ViewTags
import blueprint.extension.nowMillis
import blueprint.extension.isTimeBefore
import kotlin.time.Duration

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
        val now = nowMillis()
        // Ignore clicks that arrive within the throttle interval of the previous one
        if (isTimeBefore(ViewTags.get(v, 2131362630, Duration.ZERO), NoDuration.value, now)) return
        // The accepted time is stored on the clicked view itself, so each button keeps its own
        // throttle.
        ViewTags.set(v, 2131362630, now)
        holder.seekBar.progress -= 1
    }

    private fun increase(v: View) {
        val now = nowMillis()
        if (isTimeBefore(ViewTags.get(v, 2131362630, Duration.ZERO), NoDuration.value, now)) return
        ViewTags.set(v, 2131362630, now)
        holder.seekBar.progress += 1
    }
}
