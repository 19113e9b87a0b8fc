/*
 * Handles clicks on a reminder row, with type fixed by the constructor used. Type 0 flips the
 * reminder's enabled state and saves it through the fragment. Type 1 opens a bottom-sheet time
 * picker on the stored time. The enabled flag decides which stored reminder is used: true means
 * the morning one and false the evening one. Both paths debounce with the click time stored in the
 * view's tag.
 */
package app.ui

import android.content.ContextWrapper
import kotlin.time.Duration
import android.view.View
import app.util.NoDuration
import app.dialog.BlueprintActivity
import app.dialog.DialogBackSuspendLambda
import app.dialog.DialogSuspendLambda
import app.dialog.SheetDialog
import app.picker.TimePickerContent
import app.prefs.AppUserPrefs
import app.ui.binding2.SwitchRowBinding2
import app.util.ViewTags
import blueprint.extension.contextWrapperOf
import blueprint.extension.isTimeBefore
import blueprint.extension.lifecycleOf
import blueprint.extension.lifecycleOwnerOf
import blueprint.extension.nowMillis
import iv.dradatia.model.ReminderNotification
import iv.dradatia.ui.dest.NotificationSettingFragment

class NotificationSettingClickListener private constructor(val type: Int, val enabled: Boolean, val settings: SwitchRowBinding2, val fragment: NotificationSettingFragment) : View.OnClickListener {

    /**
     * With settings first this builds type 0, the toggle.
     */
    constructor(settings: SwitchRowBinding2, fragment: NotificationSettingFragment, enabled: Boolean) : this(0, enabled, settings, fragment)

    /**
     * With enabled first this builds type 1, the time picker; only the parameter order tells the
     * two constructors apart.
     */
    constructor(enabled: Boolean, settings: SwitchRowBinding2, fragment: NotificationSettingFragment) : this(1, enabled, settings, fragment)

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val now = nowMillis()
                // Ignore clicks that come too soon after the previous one
                if (!isTimeBefore(ViewTags.get(view, 2131362630, Duration.ZERO), NoDuration.value, now)) {
                    ViewTags.set(view, 2131362630, now)
                    // mChecked still holds the switch state from before this click, so the new
                    // state is its negation.
                    val isEnabled = !settings.mChecked
                    val value: ReminderNotification = if (enabled) {
                        AppUserPrefs.reminderMorningNotification.value as ReminderNotification
                    } else {
                        AppUserPrefs.reminderEveningNotification.value as ReminderNotification
                    }
                    // copy changes only enabled, so the reminder's time and its other fields stay
                    // as stored.
                    val notification = value.copy(enabled = isEnabled)
                    // The same enabled flag is passed on, so the save goes to the reminder that
                    // was just read.
                    NotificationSettingFragment.saveReminder(fragment, enabled, notification)
                }
            }
            else -> {
                val now = nowMillis()
                if (!isTimeBefore(ViewTags.get(view, 2131362630, Duration.ZERO), NoDuration.value, now)) {
                    ViewTags.set(view, 2131362630, now)
                    val value: ReminderNotification = if (enabled) {
                        AppUserPrefs.reminderMorningNotification.value as ReminderNotification
                    } else {
                        AppUserPrefs.reminderEveningNotification.value as ReminderNotification
                    }
                    val owner = lifecycleOwnerOf(settings)
                    val localTime = value.time
                    // The callback gets the same fragment, flag and current value, so a picked
                    // time applies to this reminder.
                    val callback = ReminderTimeCallback(fragment, enabled, value)
                    var wrapper: ContextWrapper? = contextWrapperOf(owner)
                    val lifecycle = lifecycleOf(owner)
                    // The hosting activity may be wrapped, so also look at the base context
                    if (wrapper !is BlueprintActivity) {
                        wrapper = if (wrapper != null && wrapper.baseContext is BlueprintActivity) {
                            wrapper.baseContext as BlueprintActivity
                        } else {
                            null
                        }
                    }
                    // The !! throws NullPointerException when neither the wrapper nor its base
                    // context is a BlueprintActivity, so this branch needs a BlueprintActivity
                    // host.
                    val activity = wrapper!! as BlueprintActivity
                    val createCallback = DialogSuspendLambda(3, null, 1)
                    val startCallback = DialogBackSuspendLambda(4, null, 0)
                    val stopCallback = DialogBackSuspendLambda(4, null, 1)
                    val style = SheetDialog.themeResId
                    val backCallback = DialogBackSuspendLambda(4, null, 2)
                    // The picker opens on the reminder's currently stored time.
                    val content = TimePickerContent(localTime, callback, null, 6)
                    val cornerRadius = 1.0f
                    // showIfNeeded is called right after construction, so each accepted click
                    // tries to show a new sheet.
                    SheetDialog(activity, lifecycle, 2131558482, content, createCallback, startCallback, stopCallback, false, style, backCallback, cornerRadius, true, 0.8f, false, 0.8f,
                        false, false, true).showIfNeeded()
                }
            }
        }
    }
}
