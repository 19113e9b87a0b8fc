package iv.dradatia.ui.dest

import alert.AlertDialogs
import base.ActionSheet
import blueprint.extension.FlowUtilsKt
import blueprint.extension.ViewExtensions
import category.ReminderCategory
import databinding.ReminderAlarmSettingBinding
import app.ui.ReminderAlarmClickListener
import app.ui.ReminderAlarmUpdate
import app.ui.SwitchableFlow
import app.ui.UiStateCollector
import iv.dradatia.constant.ReminderType
import iv.dradatia.model.ReminderAlarm
import kotlin.NoWhenBranchMatchedException
import app.prefs.AppUserPrefs
import prefs.PreferenceFlow
import app.dradatia.tasks.ReminderScheduler

class ReminderAlarmSettingFragment : ActionSheet(2131558551) {

    override fun viewBinder() = UiStateCollector(24, this)

    fun bindSettings(
        binding: ReminderAlarmSettingBinding,
        settingType: ReminderCategory
    ) {
        // Matches on ordinal, so the category enum order must stay devotion, check-in, prayer; a
        // new constant throws here.
        val timeType: SwitchableFlow = when (settingType.ordinal) {
            0 -> AppUserPrefs.reminderDevotionState
            1 -> AppUserPrefs.reminderCheckInState
            2 -> AppUserPrefs.reminderPrayerState
            else -> throw NoWhenBranchMatchedException()
        }
        // Collection is bound to the binding, so updates stop when that view goes away.
        FlowUtilsKt.collect(
            PreferenceFlow(timeType, 16),
            binding,
            null,
            ReminderAlarmUpdate(binding, null),
            6
        )
        // The toggle, time and day rows each get their own listener for the same category.
        ViewExtensions.onClick(
            binding.toggle,
            ReminderAlarmClickListener(binding, this, settingType)
        )
        ViewExtensions.onClick(
            binding.timeSetting,
            ReminderAlarmClickListener(1, settingType, this, binding)
        )
        ViewExtensions.onClick(
            binding.daySetting,
            ReminderAlarmClickListener(2, settingType, this, binding)
        )
    }

    companion object {

        fun launchSettingJob(fragment: ReminderAlarmSettingFragment, action: () -> Unit) {
            AlertDialogs.show(ViewExtensions.dialogHost(fragment), null, null, action, action, 6)
        }

        fun applyReminderType(
            settingType: ReminderCategory,
            alarm: ReminderAlarm
        ) {
            com.facebook.imagepipeline.nativecode.b_2.V(settingType, alarm)
            // Same ordinal mapping as in bindSettings; both must change together if the enum order
            // changes.
            val type = when (settingType.ordinal) {
                0 -> ReminderType.DEVOTION
                1 -> ReminderType.CHECK_IN
                2 -> ReminderType.PRAYER
                else -> throw NoWhenBranchMatchedException()
            }
            // Reschedules only the reminder of the chosen type after the alarm was applied.
            ReminderScheduler.schedule(type, false, 4)
        }
    }
}
