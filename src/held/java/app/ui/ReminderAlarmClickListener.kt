package app.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.bible.BibleHelper
import app.click.NoDuration
import app.duration.ClickTag
import app.ui.binding2.SwitchRowBinding
import app.view.ViewTags
import blueprint.extension.ChannelRegistrar
import iv.dradatia.ui.dest.ReminderAlarmSettingFragment

/**
 * The type selects the action: 0 toggles the alarm, 1 and anything else open an alarm setting
 * (variants 0 and 1) after the fragment's permission gate.
 */
class ReminderAlarmClickListener(val type: Int, val helper: BibleHelper,
	val fragment: ReminderAlarmSettingFragment, val settings: SwitchRowBinding) : View.OnClickListener {

	constructor(settings: SwitchRowBinding, fragment: ReminderAlarmSettingFragment, helper: BibleHelper) : this(0, helper, fragment, settings)

	override fun onClick(view: View) {
		when (type) {
			0 -> {
				val now = ChannelRegistrar.clickTime()
				// Ignore clicks that come too soon after the previous one
				if (!ChannelRegistrar.isTooSoon((ViewTags.tagOrDefault(0L, view, 2131362630) as ClickTag).value, NoDuration.interval, now)) {
					ViewTags.putTag(now, view, 2131362630)
					val checked = settings.checked
					val action = AlarmToggleAction(fragment, helper, !checked)
					// Only turning the alarm on goes through runWhenAllowed. Turning it off runs
					// at once, because disabling needs no permission.
					if (!checked) {
						ReminderAlarmSettingFragment.runWhenAllowed(fragment, action)
					} else {
						action.get()
					}
				}
			}
			1 -> {
				val now = ChannelRegistrar.clickTime()
				if (!ChannelRegistrar.isTooSoon((ViewTags.tagOrDefault(0L, view, 2131362630) as ClickTag).value, NoDuration.interval, now)) {
					ViewTags.putTag(now, view, 2131362630)
					// This cast fails if the listener is attached to something other than a
					// ConstraintLayout row.
					view as ConstraintLayout
					ReminderAlarmSettingFragment.runWhenAllowed(fragment, AlarmSettingAction(0, helper, fragment, settings))
				}
			}
			else -> {
				val now = ChannelRegistrar.clickTime()
				if (!ChannelRegistrar.isTooSoon((ViewTags.tagOrDefault(0L, view, 2131362630) as ClickTag).value, NoDuration.interval, now)) {
					ViewTags.putTag(now, view, 2131362630)
					view as ConstraintLayout
					ReminderAlarmSettingFragment.runWhenAllowed(fragment, AlarmSettingAction(1, helper, fragment, settings))
				}
			}
		}
	}
}
