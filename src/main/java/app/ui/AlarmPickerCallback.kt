package app.ui

import app.bible.RepeatType
import category.ReminderCategory
import iv.dradatia.model.ReminderAlarm
import iv.dradatia.ui.dest.ReminderAlarmSettingFragment
import java.time.LocalTime

/**
 * Takes what the alarm's picker sheet chose for [category]: with [mode] 0 a new time (LocalTime),
 * otherwise a new repeat (RepeatType). The [alarm] as read when the sheet opened is copied with
 * the choice, stored and scheduled again.
 */
class AlarmPickerCallback(
    val fragment: ReminderAlarmSettingFragment,
    val category: ReminderCategory,
    val alarm: ReminderAlarm,
    val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(selected: Any?) {
        val updated = if (mode == 0) {
            alarm.copy(time = selected as LocalTime)
        } else {
            when (selected as RepeatType) {
                RepeatType.EVERY_DAY -> alarm.copy(weekdays = true, weekends = true)
                RepeatType.WEEKDAYS -> alarm.copy(weekdays = true, weekends = false)
                RepeatType.WEEKENDS -> alarm.copy(weekdays = false, weekends = true)
            }
        }
        ReminderAlarmSettingFragment.applyReminderType(category, updated)
    }

    /** Takes the sheet's choice, as [invoke] does (the repeat sheet's rows, ScheduleClickListener). */
    fun onSelected(selected: Any?) = invoke(selected)
}
