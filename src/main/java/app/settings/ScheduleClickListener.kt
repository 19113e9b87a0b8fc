/*
 * Turns a tap on a repeat option into a RepeatType for an AlarmPickerCallback: mode 0 gives
 * EVERY_DAY, mode 1 WEEKDAYS, and every other mode WEEKENDS. In each accepted click the host
 * sheet's dismissWithAction is called first and onSelected second, and that order is the same in
 * all three branches. The shared time-based guard drops a tap inside the window without dismissing
 * or reporting anything.
 */
package app.settings

import android.view.View
import kotlin.time.Duration
import app.bible.RepeatType
import app.util.NoDuration
import app.dialog.SheetDialog
import app.ui.AlarmPickerCallback
import app.util.ViewTags
import blueprint.extension.isTimeBefore
import blueprint.extension.nowMillis

// A click is ignored when it comes within NoDuration.value of the last one;
// the time of the last accepted click is kept in the view's tag.
class ScheduleClickListener(
    private val host0: SheetDialog,
    private val listener0: AlarmPickerCallback,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val mode = this.mode
        val host = this.host0
        val listener = this.listener0
        when (mode) {
            0 -> {
                // Read once, this time is both compared and stored.
                val clickTimestamp = nowMillis()
                if (!isTimeBefore(
                        ViewTags.get(view, 2131362630, Duration.ZERO),
                        NoDuration.value,
                        clickTimestamp
                    )
                ) {
                    // The stored time comes from the tap that was just accepted, so the next
                    // window starts here.
                    ViewTags.set(view, 2131362630, clickTimestamp)
                    host.dismissWithAction()
                    listener.onSelected(RepeatType.EVERY_DAY)
                }
                return
            }

            1 -> {
                val clickTimestamp = nowMillis()
                if (!isTimeBefore(
                        ViewTags.get(view, 2131362630, Duration.ZERO),
                        NoDuration.value,
                        clickTimestamp
                    )
                ) {
                    ViewTags.set(view, 2131362630, clickTimestamp)
                    host.dismissWithAction()
                    listener.onSelected(RepeatType.WEEKDAYS)
                }
                return
            }

            else -> {
                // Reached by every mode except 0 and 1, so an unknown mode reports WEEKENDS.
                val clickTimestamp = nowMillis()
                if (!isTimeBefore(
                        ViewTags.get(view, 2131362630, Duration.ZERO),
                        NoDuration.value,
                        clickTimestamp
                    )
                ) {
                    ViewTags.set(view, 2131362630, clickTimestamp)
                    host.dismissWithAction()
                    listener.onSelected(RepeatType.WEEKENDS)
                }
                return
            }
        }
    }
}
