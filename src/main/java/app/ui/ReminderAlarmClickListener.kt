/*
 * Click listener for the alarm reminder rows, debounced through a click time kept in the view's
 * tag. Type 0 toggles the alarm. Other types open a sheet through ReminderAlarmSheetProvider, and
 * both of those go through runWhenAllowed first.
 */
package app.ui

import android.view.View
import kotlin.time.Duration
import androidx.constraintlayout.widget.ConstraintLayout
import category.ReminderCategory
import app.util.NoDuration
import app.ui.binding2.SwitchRowBinding
import app.util.ViewTags
import blueprint.extension.isTimeBefore
import blueprint.extension.nowMillis
import iv.dradatia.ui.dest.ReminderAlarmSettingFragment

class ReminderAlarmClickListener(val type: Int, val helper: ReminderCategory,
	val fragment: ReminderAlarmSettingFragment, val settings: SwitchRowBinding) : View.OnClickListener {

	/**
	 * This constructor always builds type 0. Types 1 and 2 can only be made through the primary
	 * constructor.
	 */
	constructor(settings: SwitchRowBinding, fragment: ReminderAlarmSettingFragment, helper: ReminderCategory) : this(0, helper, fragment, settings)

	override fun onClick(view: View) {
		when (type) {
			0 -> {
				val now = nowMillis()
				// Ignore clicks that come too soon after the previous one
				if (!isTimeBefore(ViewTags.get(view, 2131362630, Duration.ZERO), NoDuration.value, now)) {
					ViewTags.set(view, 2131362630, now)
					val checked = settings.checked
					// The action is given the target state, which is the opposite of the switch's
					// current checked value.
					val action = AlarmToggleAction(fragment, helper, !checked)
					// Turning on goes through runWhenAllowed first, while turning off runs the
					// action at once.
					if (!checked) {
						ReminderAlarmSettingFragment.runWhenAllowed(fragment, action)
					} else {
						action.get()
					}
				}
			}
			1 -> {
				val now = nowMillis()
				if (!isTimeBefore(ViewTags.get(view, 2131362630, Duration.ZERO), NoDuration.value, now)) {
					ViewTags.set(view, 2131362630, now)
					view as ConstraintLayout
					ReminderAlarmSettingFragment.runWhenAllowed(fragment, ReminderAlarmSheetProvider(0, helper, fragment, settings))
				}
			}
			else -> {
				val now = nowMillis()
				if (!isTimeBefore(ViewTags.get(view, 2131362630, Duration.ZERO), NoDuration.value, now)) {
					ViewTags.set(view, 2131362630, now)
					// Types 1 and the else branch differ only in the index passed to
					// ReminderAlarmSheetProvider, 0 or 1.
					view as ConstraintLayout
					ReminderAlarmSettingFragment.runWhenAllowed(fragment, ReminderAlarmSheetProvider(1, helper, fragment, settings))
				}
			}
		}
	}
}
