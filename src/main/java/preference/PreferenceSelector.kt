package preference

import analytics.UserProperty
import iv.dradatia.model.ReminderAlarm
import iv.dradatia.model.ReminderNotification

/**
 * Selects the part of a labelled preference value whose change is reported: its enabled flag.
 * Kinds 9 and 11 read a notification, kind 10 an alarm.
 */
class PreferenceSelector(private val kind: Int) : (Pair<UserProperty, Any>) -> Boolean {
    override fun invoke(value: Pair<UserProperty, Any>): Boolean = when (kind) {
        10 -> (value.second as ReminderAlarm).enabled
        else -> (value.second as ReminderNotification).enabled
    }
}
