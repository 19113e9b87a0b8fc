package app.picker

import app.dialog.SheetDialog
import app.ui.binding2.AbstractTimeBinding
import java.time.LocalTime
import kotlin.coroutines.Continuation

/**
 * The content of the time picker sheet (dialog_time_picker): the picker starts at [time]; its call
 * to action hands the picked time to [onSelected] and closes the sheet. It runs as the sheet's
 * content with the shown dialog and its binding, and finishes without suspending.
 */
class TimePickerContent(
    val time: LocalTime,
    val onSelected: (LocalTime) -> Unit,
    val continuation: Continuation<*>?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(dialog: Any?, binding: Any?, continuation: Any?): Any? {
        val sheet = dialog as SheetDialog
        val picker = binding as AbstractTimeBinding
        picker.setTime(time)
        picker.pickerHost.textView.setOnClickListener {
            picker.timePicker.applySelection()
            onSelected(picker.timePicker.time)
            sheet.dismissWithAction()
        }
        return Unit
    }
}
