/*
 * Binds a switch row to one reminder category, and stores and schedules alarm changes for that
 * category. bindSettings picks the preference flow for the category by ordinal and collects it
 * into the row while the binding lives. It also attaches click listeners to the toggle and to both
 * layouts. The companion routes actions through AlertDialogs.show. applyReminderType stores an
 * alarm for a category and then schedules the matching ReminderType.
 */
package iv.dradatia.ui.dest

import alert.AlertDialogs
import base.ActionSheet
import blueprint.extension.collectWithBinding
import blueprint.extension.ViewExtensions
import category.ReminderCategory
import app.ui.binding2.SwitchRowBinding
import app.ui.ReminderAlarmClickListener
import app.ui.ReminderAlarmUpdate
import app.ui.SwitchableFlow
import app.ui.UiStateCollector
import iv.dradatia.constant.ReminderType
import iv.dradatia.model.ReminderAlarm
import kotlin.NoWhenBranchMatchedException
import app.prefs.AppUserPrefs
import app.dradatia.tasks.AlarmSettings
import app.dradatia.tasks.ReminderScheduler
import java.util.function.Supplier

class ReminderAlarmSettingFragment : ActionSheet(2131558551) {

    override fun viewBinder() = UiStateCollector(24, this)

    fun bindSettings(
        binding: SwitchRowBinding,
        settingType: ReminderCategory
    ) {
        // Ordinals 0, 1 and 2 map to the devotion, check-in and prayer state, and any other
        // ordinal throws NoWhenBranchMatchedException. A new ReminderCategory constant therefore
        // needs a branch here and in applyReminderType.
        val timeType: SwitchableFlow = when (settingType.ordinal) {
            0 -> AppUserPrefs.reminderDevotionState
            1 -> AppUserPrefs.reminderCheckInState
            2 -> AppUserPrefs.reminderPrayerState
            else -> throw NoWhenBranchMatchedException()
        }
        // ReminderAlarmUpdate receives the same binding, so every new state value is written back
        // into this row.
        timeType.collectWithBinding(
            binding,
            block = ReminderAlarmUpdate(binding, null)
        )
        binding.toggle.setOnClickListener(
            ReminderAlarmClickListener(binding, this, settingType)
        )
        binding.secondLayout.setOnClickListener(
            ReminderAlarmClickListener(1, settingType, this, binding)
        )
        binding.firstLayout.setOnClickListener(
            ReminderAlarmClickListener(2, settingType, this, binding)
        )
    }

    companion object {

        /** Runs [action] through the permission gate (launchSettingJob): at once when the alarms may ring. */
        fun runWhenAllowed(fragment: ReminderAlarmSettingFragment, action: Supplier<*>) {
            launchSettingJob(fragment) { action.get() }
        }

        fun launchSettingJob(fragment: ReminderAlarmSettingFragment, action: () -> Unit) {
            // The same action is passed in two argument positions of AlertDialogs.show.
            AlertDialogs.show(ViewExtensions.dialogHost(fragment), null, null, action, action, 6)
        }

        fun applyReminderType(
            settingType: ReminderCategory,
            alarm: ReminderAlarm
        ) {
            // The store runs before the when below, so an unknown ordinal still stores the alarm
            // and only then throws, and nothing is scheduled for it.
            AlarmSettings.store(settingType, alarm)
            // This uses the same ordinal order as bindSettings: for example, ordinal 1 schedules
            // ReminderType.CHECK_IN.
            val type = when (settingType.ordinal) {
                0 -> ReminderType.DEVOTION
                1 -> ReminderType.CHECK_IN
                2 -> ReminderType.PRAYER
                else -> throw NoWhenBranchMatchedException()
            }
            ReminderScheduler.schedule(type, false, 4)
        }
    }
}
