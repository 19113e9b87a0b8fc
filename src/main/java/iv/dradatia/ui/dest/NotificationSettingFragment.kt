package iv.dradatia.ui.dest

import app.dradatia.tasks.ReminderScheduler
import app.prefs.AppUserPrefs
import app.ui.NotificationSettingClickListener
import app.ui.UiStateCollector
import app.ui.binding2.SwitchRowBinding2
import base.ActionSheet
import blueprint.extension.TimeUtils
import blueprint.extension.collectWithBinding
import iv.dradatia.R
import iv.dradatia.constant.ReminderType
import iv.dradatia.model.ReminderNotification
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import preferences.PrefInfo

/**
 * Morning and evening notification settings: each row shows whether its reminder is on and at
 * what time, a tap on it turns it on or off and its time, shown while it is on, opens a time
 * picker; bound by UiStateCollector kind 9.
 */
class NotificationSettingFragment : ActionSheet(R.layout.fragment_notification_setting) {

    override fun viewBinder() = UiStateCollector(9, this)

    /**
     * Binds one row to a reminder: [isMorning] picks the morning (primary) reminder, else the
     * evening (secondary) one; [reminder] emits its stored settings.
     */
    fun bindReminder(isMorning: Boolean, row: SwitchRowBinding2, reminder: Flow<*>) {
        reminder.collectWithBinding(row, Dispatchers.Main, Dispatchers.Main) { value ->
            // A preference's flow gives its PrefInfo; the stored settings are its value.
            val notification = (value as PrefInfo).value as ReminderNotification
            row.setChecked(notification.enabled)
            row.setSubtitle(TimeUtils.format(notification.time, "h:mm a"))
        }
        // The binding gives the row's click to the whole row, which turns the reminder on or off,
        // and the "switch" click to the time row, shown while it is on, which opens the time picker.
        row.setRowClickListener(NotificationSettingClickListener(row, this, isMorning))
        row.setSwitchClickListener(NotificationSettingClickListener(isMorning, row, this))
    }

    companion object {
        /**
         * Stores [notification] as the morning ([isMorning]) or evening reminder and schedules
         * that reminder again.
         */
        @JvmStatic
        fun saveReminder(fragment: NotificationSettingFragment, isMorning: Boolean, notification: ReminderNotification) {
            if (isMorning) {
                AppUserPrefs.reminderMorningNotification.value = notification
            } else {
                AppUserPrefs.reminderEveningNotification.value = notification
            }
            ReminderScheduler.schedule(if (isMorning) ReminderType.MORNING else ReminderType.EVENING, false, 4)
        }
    }
}
