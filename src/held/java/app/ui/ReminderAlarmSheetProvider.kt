package app.ui

import alarm.AlarmSlot
import app.ui.binding2.SwitchRowBinding
import blueprint.extension.Extensions
import com.facebook.imagepipeline.nativecode.b_2
import com.facebook.imageutils.e_2
import app.settings.JournalActionsLambda
import functions.Supplier
import iv.dradatia.ui.dest.ReminderAlarmSettingFragment
import style.SheetStyle
import ui.BlueprintActivity
import app.dialog.DialogBackSuspendLambda
import app.dialog.SheetDialog

class ReminderAlarmSheetProvider(
    val kind: Int,
    val item: AlarmSlot,
    val reminderFragment: ReminderAlarmSettingFragment,
    val alarm: SwitchRowBinding,
) : Supplier<Any> {
    /**
     * Kind 0 opens a time picker for the slot; any other kind opens the schedule picker. Both
     * return Unit once the sheet is requested.
     */
    override fun get(): Any {
        if (kind == 0) {
            val model = b_2.I(item)
            val context = Extensions.ownerOf(alarm)
            val currentTime = model.localTime
            // The callback's last argument matches the branch, so the selection is handled as a
            // time change.
            val onSelected = AlarmPickerCallback(reminderFragment, item, model, 0)
            val source = Extensions.contextOf(context)
            val framework = Extensions.lifecycleOf(context)
            // The host is the context itself or the activity it wraps.
            val hostActivity = (source as? BlueprintActivity<*>)
                ?: (source?.baseContext as? BlueprintActivity<*>)
            val style = SheetStyle.create(3, null, 3, null)
            val firstBack = DialogBackSuspendLambda(4, null, 0)
            val secondBack = DialogBackSuspendLambda(4, null, 1)
            val themeResId = SheetDialog.themeResId
            val thirdBack = DialogBackSuspendLambda(4, null, 2)
            // The last argument, 6, picks the time content; the other branch uses 0 with the
            // schedule value.
            val content = JournalActionsLambda(currentTime, onSelected, null, 6)
            // Full width of the screen, scaled by 1.0.
            val width = e_2.c(1.0f)
            // Both sheets use the same style, back handlers, theme and height fractions; they
            // differ only in layout and content.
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

        val model = b_2.I(item)
        val context = Extensions.ownerOf(alarm)
        val currentAmount = model.schedule()
        // Mode 1 makes the callback treat the selection as a schedule change.
        val onSelected = AlarmPickerCallback(reminderFragment, item, model, 1)
        val source = Extensions.contextOf(context)
        val framework = Extensions.lifecycleOf(context)
        // Same host lookup as the time branch; a missing activity fails at the assertion below.
        val hostActivity = (source as? BlueprintActivity<*>)
            ?: (source?.baseContext as? BlueprintActivity<*>)
        val style = SheetStyle.create(3, null, 3, null)
        val firstBack = DialogBackSuspendLambda(4, null, 0)
        val secondBack = DialogBackSuspendLambda(4, null, 1)
        val themeResId = SheetDialog.themeResId
        val thirdBack = DialogBackSuspendLambda(4, null, 2)
        val content = JournalActionsLambda(currentAmount, onSelected, null, 0)
        val width = e_2.c(1.0f)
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
