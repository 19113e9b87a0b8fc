package app.ui

import app.dradatia.tasks.AlarmSettings
import category.ReminderCategory
import iv.dradatia.ui.dest.ReminderAlarmSettingFragment
import java.util.function.Supplier

/**
 * Turns the [category]'s reminder alarm on or off ([enabled]): the stored alarm is copied with the
 * new state, stored and scheduled again. Returns Unit.
 */
class AlarmToggleAction(
    val fragment: ReminderAlarmSettingFragment,
    val category: ReminderCategory,
    val enabled: Boolean,
) : Supplier<Any> {

    override fun get(): Any {
        val alarm = AlarmSettings.of(category)
        ReminderAlarmSettingFragment.applyReminderType(category, alarm.copy(enabled = enabled))
        return Unit
    }
}
