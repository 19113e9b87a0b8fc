package app.picker

import app.bible.RepeatType
import app.dialog.SheetDialog
import app.ui.binding2.ThreeSlotBinding
import kotlin.coroutines.Continuation

/**
 * The content of the repeat sheet (dialog_alarm_setting_repeat): its three rows are every day,
 * weekdays and weekends, the one of [repeat] checked; a tap on a row hands that choice to
 * [onSelected] and closes the sheet. It runs as the sheet's content and finishes without
 * suspending.
 */
class RepeatPickerContent(
    val repeat: RepeatType,
    val onSelected: (RepeatType) -> Unit,
    val continuation: Continuation<*>?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(dialog: Any?, binding: Any?, continuation: Any?): Any? {
        val sheet = dialog as SheetDialog
        val rows = binding as ThreeSlotBinding
        rows.setModel(repeat)
        val choices = listOf(
            rows.slotOne to RepeatType.EVERY_DAY,
            rows.slotTwo to RepeatType.WEEKDAYS,
            rows.slotThree to RepeatType.WEEKENDS,
        )
        for ((row, choice) in choices) {
            row.container.setOnClickListener {
                onSelected(choice)
                sheet.dismissWithAction()
            }
        }
        return Unit
    }
}
