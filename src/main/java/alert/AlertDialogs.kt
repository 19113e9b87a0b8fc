package alert

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** The app's plain confirm dialogs. */
object AlertDialogs {

    /**
     * Shows a confirm dialog on [host]: [title] and [message] where given, an OK button that runs
     * [onConfirm] and a Cancel button (or a cancel by back or outside tap) that runs [onCancel].
     * [defaults] marks which of the optional arguments the caller left out (bit 1 the title, bit 2
     * the message); those stay empty.
     */
    fun show(
        host: Context,
        title: CharSequence?,
        message: CharSequence?,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
        defaults: Int,
    ): AlertDialog {
        val builder = AlertDialog.Builder(host)
        if (defaults and 2 == 0 && title != null) builder.setTitle(title)
        if (defaults and 4 == 0 && message != null) builder.setMessage(message)
        var answered = false
        builder.setPositiveButton(android.R.string.ok) { _, _ ->
            answered = true
            onConfirm()
        }
        builder.setNegativeButton(android.R.string.cancel) { _, _ ->
            answered = true
            onCancel()
        }
        builder.setOnCancelListener {
            if (!answered) {
                answered = true
                onCancel()
            }
        }
        return builder.show()
    }
}
