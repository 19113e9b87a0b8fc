/*
 * Maps clicks to changes on a SliderBinding. Modes 0, 1 and 2 are TextView taps that pass
 * GENTIUM_BASIC, LATO or SYSTEM to setItem; mode 3 and every other mode are ImageView taps that
 * move the binding's seek bar down or up by one. Each mode first passes the same time-based click
 * guard, which stores the accepted time on the view.
 */
package app.settings

import android.view.View
import kotlin.time.Duration
import android.widget.ImageView
import android.widget.TextView
import app.util.NoDuration
import app.font.TextFont
import app.ui.binding2.SliderBinding
import app.util.ViewTags
import blueprint.extension.isTimeBefore
import blueprint.extension.nowMillis

// A click is ignored when it comes within NoDuration.value of the last one;
// the time of the last accepted click is kept in the view's tag.
class FontClickListener(
    private val settings0: SliderBinding,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val state = this.settings0
        val mode = this.mode

        when (mode) {
            0 -> {
                val clickTimestamp = nowMillis()
                // A tap inside the window skips setItem and leaves the stored time unchanged.
                if (!isTimeBefore(ViewTags.get(view, 2131362630, Duration.ZERO), NoDuration.value, clickTimestamp)) {
                    ViewTags.set(view, 2131362630, clickTimestamp)
                    // Precondition: font options must be TextViews, or the cast throws
                    // ClassCastException; the step buttons below need ImageViews.
                    val textView = view as TextView
                    state.setItem(TextFont.GENTIUM_BASIC)
                }
                return
            }

            1 -> {
                val clickTimestamp = nowMillis()
                if (!isTimeBefore(ViewTags.get(view, 2131362630, Duration.ZERO), NoDuration.value, clickTimestamp)) {
                    ViewTags.set(view, 2131362630, clickTimestamp)
                    val textView = view as TextView
                    state.setItem(TextFont.LATO)
                }
                return
            }

            2 -> {
                val clickTimestamp = nowMillis()
                if (!isTimeBefore(ViewTags.get(view, 2131362630, Duration.ZERO), NoDuration.value, clickTimestamp)) {
                    ViewTags.set(view, 2131362630, clickTimestamp)
                    val textView = view as TextView
                    state.setItem(TextFont.SYSTEM)
                }
                return
            }

            3 -> {
                val clickTimestamp = nowMillis()
                if (!isTimeBefore(ViewTags.get(view, 2131362630, Duration.ZERO), NoDuration.value, clickTimestamp)) {
                    ViewTags.set(view, 2131362630, clickTimestamp)
                    val imageView = view as ImageView
                    val seekBar = state.seekBar
                    // No range check here; whether progress 0 minus one stays at 0 is left to the
                    // seek bar's setProgress.
                    seekBar.setProgress(seekBar.progress - 1)
                }
                return
            }

            else -> {
                // Any mode besides 0 to 3, including negatives or 5, acts as the increase button,
                // not a no-op.
                val clickTimestamp = nowMillis()
                if (!isTimeBefore(ViewTags.get(view, 2131362630, Duration.ZERO), NoDuration.value, clickTimestamp)) {
                    ViewTags.set(view, 2131362630, clickTimestamp)
                    val imageView = view as ImageView
                    val seekBar = state.seekBar
                    seekBar.setProgress(seekBar.progress + 1)
                }
                return
            }
        }
    }
}
