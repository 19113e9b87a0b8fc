/*
 * Opens, on demand, a bottom sheet that edits one reminder category's alarm: kind 0 shows a time
 * picker seeded with the category's alarm time, and any other kind shows a repeat picker seeded
 * with its recurrence. Both branches read AlarmSettings for the item and wrap the fragment, item
 * and settings in an AlarmPickerCallback that receives the picked value. They then find the host
 * activity through the switch row's lifecycle owner and show a SheetDialog whose arguments differ
 * only in layout and content. The returned Unit carries nothing, because showing the sheet is the
 * whole effect.
 */
package app.ui

import java.util.function.Supplier

import category.ReminderCategory
import app.ui.binding2.SwitchRowBinding
import blueprint.extension.contextWrapperOf
import blueprint.extension.lifecycleOf
import blueprint.extension.lifecycleOwnerOf
import app.dradatia.tasks.AlarmSettings
import app.picker.RepeatPickerContent
import app.picker.TimePickerContent
import iv.dradatia.ui.dest.ReminderAlarmSettingFragment
import app.dialog.BlueprintActivity
import app.dialog.DialogBackSuspendLambda
import app.dialog.DialogSuspendLambda
import app.dialog.SheetDialog

class ReminderAlarmSheetProvider(
    val kind: Int,
    val item: ReminderCategory,
    val reminderFragment: ReminderAlarmSettingFragment,
    val alarm: SwitchRowBinding,
) : Supplier<Any> {
    override fun get(): Any {
        if (kind == 0) {
            val model = AlarmSettings.of(item)
            val context = lifecycleOwnerOf(alarm)
            val currentTime = model.time
            // The trailing 0 matches this branch's kind; the repeat branch builds the same
            // callback with 1.
            val onSelected = AlarmPickerCallback(reminderFragment, item, model, 0)
            val source = contextWrapperOf(context)
            val framework = lifecycleOf(context)
            // The host is the context itself or the activity it wraps.
            val hostActivity = (source as? BlueprintActivity)
                ?: (source?.baseContext as? BlueprintActivity)
            val style = DialogSuspendLambda(3, null, 1)
            val firstBack = DialogBackSuspendLambda(4, null, 0)
            val secondBack = DialogBackSuspendLambda(4, null, 1)
            val themeResId = SheetDialog.themeResId
            val thirdBack = DialogBackSuspendLambda(4, null, 2)
            val content = TimePickerContent(currentTime, onSelected, null, 6)
            val width = 1.0f
            // The !! throws NullPointerException unless the row's context, or its base context, is
            // a BlueprintActivity, so the row must be attached under one.
            SheetDialog(
                hostActivity!!,
                framework,
                2131558482,
                content,
                style,
                firstBack,
                secondBack,
                false,
                themeResId,
                thirdBack,
                width,
                true,
                0.8f,
                false,
                0.8f,
                false,
                false,
                true,
            ).showIfNeeded()
            return Unit
        }

        // Repeat branch: it takes the same steps as above, but seeds the picker with
        // model.recurrence and shows the sheet with its own layout resource.
        val model = AlarmSettings.of(item)
        val context = lifecycleOwnerOf(alarm)
        val currentAmount = model.recurrence
        val onSelected = AlarmPickerCallback(reminderFragment, item, model, 1)
        val source = contextWrapperOf(context)
        val framework = lifecycleOf(context)
        val hostActivity = (source as? BlueprintActivity)
            ?: (source?.baseContext as? BlueprintActivity)
        val style = DialogSuspendLambda(3, null, 1)
        val firstBack = DialogBackSuspendLambda(4, null, 0)
        val secondBack = DialogBackSuspendLambda(4, null, 1)
        val themeResId = SheetDialog.themeResId
        val thirdBack = DialogBackSuspendLambda(4, null, 2)
        val content = RepeatPickerContent(currentAmount, onSelected, null, 0)
        val width = 1.0f
        SheetDialog(
            hostActivity!!,
            framework,
            2131558463,
            content,
            style,
            firstBack,
            secondBack,
            false,
            themeResId,
            thirdBack,
            width,
            true,
            0.8f,
            false,
            0.8f,
            false,
            false,
            true,
        ).showIfNeeded()
        return Unit
    }
}
