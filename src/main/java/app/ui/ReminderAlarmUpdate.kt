package app.ui

import app.ui.binding2.SwitchRowBinding
import blueprint.extension.TimeUtils
import iv.dradatia.model.ReminderAlarm
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import preferences.PrefInfo

/**
 * Shows each stored value of a reminder alarm in its setting row ([binding]): the binding's enabled
 * variable (which the switch shows and the switch's click listener reads) follows whether the alarm is
 * on, the time row shows the alarm's time and the repeat row its days.
 */
class ReminderAlarmUpdate(
    val binding: SwitchRowBinding,
    val continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        // A preference's flow gives its PrefInfo; the stored alarm is its value. The rows change on the main thread.
        val alarm = (value as PrefInfo).value as ReminderAlarm
        withContext(Dispatchers.Main) {
            binding.setEnabled(alarm.enabled)
            binding.labelView.text = TimeUtils.format(alarm.time, "h:mm a")
            binding.setItem(alarm.recurrence)
        }
    }
}
