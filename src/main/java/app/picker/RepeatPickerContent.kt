package app.picker

import app.bible.RepeatType
import app.dialog.SheetDialog
import app.settings.ScheduleClickListener
import app.ui.AlarmPickerCallback
import app.ui.binding2.ThreeSlotBinding
import kotlin.coroutines.Continuation

/**
 * The content of the repeat sheet (dialog_alarm_setting_repeat): its three rows are every day,
 * weekdays and weekends, the one of [repeat] checked; a tap on a row closes the sheet and hands that
 * choice to [onSelected] (ScheduleClickListener). It runs as the sheet's content and finishes without
 * suspending.
 */
class RepeatPickerContent(
    val repeat: RepeatType,
    val onSelected: AlarmPickerCallback,
    val continuation: Continuation<*>?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(dialog: Any?, binding: Any?, continuation: Any?): Any? {
        val sheet = dialog as SheetDialog
        val rows = binding as ThreeSlotBinding
        rows.setModel(repeat)
        // The rows' modes (0 every day, 1 weekdays, 2 weekends) pick the choice.
        listOf(rows.slotOne, rows.slotTwo, rows.slotThree).forEachIndexed { mode, row ->
            row.container.setOnClickListener(ScheduleClickListener(sheet, onSelected, mode))
        }
        return Unit
    }
}
