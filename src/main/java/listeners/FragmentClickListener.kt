package listeners

import android.view.View
import app.ui.ReminderAlarmGuideHandler
import iv.dradatia.ui.dest.ReminderAlarmGuideFragment

/**
 * A click on a view of [fragment], picked by [kind]. Kind 11 (the alarm guide's close icon): the
 * guide is left without setting the alarm, on to where the guide leads (ReminderAlarmGuideHandler's
 * navigation).
 */
class FragmentClickListener(
    @JvmField val kind: Int,
    @JvmField val fragment: Any?,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            11 -> ReminderAlarmGuideHandler(fragment as ReminderAlarmGuideFragment, 3).invoke()
            else -> throw IllegalArgumentException("FragmentClickListener kind $kind")
        }
    }
}
