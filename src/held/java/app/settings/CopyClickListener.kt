package app.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import app.click.ClickTag
import app.dialog.SheetDialog
import app.snackbar.SnackbarBuilder
import app.time.TimeValue
import app.util.AndroidUtils
import app.view.getTag
import app.view.setTag
import blueprint.extension.isDebounced
import blueprint.extension.now

// A click is ignored when it comes within ClickTag.debounceTime of the last one;
// the time of the last accepted click is kept in the view's tag.
class CopyClickListener(
    private val label: String,
    private val text: String,
    private val host: SheetDialog,
    private val mode: Int
) : View.OnClickListener {

    /**
     * Both modes do the same work: copy the text under the label, confirm with a snackbar, then
     * close the sheet.
     */
    override fun onClick(view: View) {
        val label0 = this.label
        val text = this.text
        val host = this.host
        val mode = this.mode

        when (mode) {
            0 -> {
                val clickTimestamp = now()
                if (!isDebounced(
                        (getTag(0L, view, 2131362630) as TimeValue).rawValue,
                        ClickTag.debounceTime,
                        clickTimestamp
                    )
                ) {
                    // Storing the time before copying keeps a double tap from copying twice and
                    // showing two snackbars.
                    setTag(clickTimestamp, view, 2131362630)
                    // The service is fetched on every accepted click. The cast fails if the lookup
                    // returns anything other than a ClipboardManager.
                    val clipboardManager =
                        AndroidUtils.getSystemService(AndroidUtils.context, "clipboard") as ClipboardManager
                    // The label is the clip's description; pasting yields only the text.
                    clipboardManager.setPrimaryClip(ClipData.newPlainText(label0, text))
                    val snackbar = SnackbarBuilder()
                    snackbar.iconRes = R.drawable.ic_check
                    snackbar.setMessage(R.string.copied_to_clip_board)
                    // The confirmation is shown before the sheet is dismissed.
                    snackbar.show()
                    host.dismissWithAction()
                }
                return
            }

            else -> {
                val clickTimestamp = now()
                if (!isDebounced(
                        (getTag(0L, view, 2131362630) as TimeValue).rawValue,
                        ClickTag.debounceTime,
                        clickTimestamp
                    )
                ) {
                    setTag(clickTimestamp, view, 2131362630)
                    val clipboardManager =
                        AndroidUtils.getSystemService(AndroidUtils.context, "clipboard") as ClipboardManager
                    clipboardManager.setPrimaryClip(ClipData.newPlainText(label0, text))
                    val snackbar = SnackbarBuilder()
                    snackbar.iconRes = R.drawable.ic_check
                    snackbar.setMessage(R.string.copied_to_clip_board)
                    snackbar.show()
                    host.dismissWithAction()
                }
                return
            }
        }
    }
}
