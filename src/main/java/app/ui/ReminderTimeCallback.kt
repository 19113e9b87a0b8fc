package app.ui

import iv.dradatia.model.ReminderNotification
import iv.dradatia.ui.dest.NotificationSettingFragment
import java.time.LocalTime

/**
 * Takes the time picked for the morning ([isMorning]) or evening reminder: [reminder], as read when
 * the picker opened, is saved with the new time.
 */
class ReminderTimeCallback(
    val fragment: NotificationSettingFragment,
    val isMorning: Boolean,
    val reminder: ReminderNotification,
) : (LocalTime) -> Unit {

    override fun invoke(time: LocalTime) {
        NotificationSettingFragment.saveReminder(fragment, isMorning, reminder.copy(time = time))
    }
}
