package dialogs

import android.view.View

/** What shows a prompt dialog and closes it. */
interface DialogHost {
    fun dismiss()
}

/** Click action on a prompt dialog's button; kind 8 closes the host. */
class DialogAction(private val host: DialogHost, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            8 -> host.dismiss()
            else -> throw IllegalArgumentException("DialogAction has no kind $kind")
        }
    }
}
