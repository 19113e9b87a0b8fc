/*
 * Copies a fixed label and text to the system clipboard when a view is clicked, then shows a
 * snackbar with a check icon and the copied-to-clipboard message, and dismisses the host sheet. An
 * accepted click first stores its time on the view under the same tag id that the check reads, so
 * a second tap inside the window does nothing at all. The mode picks a branch, but mode 0 and
 * every other value run the same steps.
 */
package app.settings

import android.content.ClipData
import kotlin.time.Duration
import android.content.ClipboardManager
import android.view.View
import app.util.NoDuration
import app.dialog.SheetDialog
import ui.toast.SnackbarBuilder
import iv.dradatia.R
import app.util.AndroidUtils
import app.util.ViewTags
import blueprint.extension.isTimeBefore
import blueprint.extension.nowMillis

// A click is ignored when it comes within NoDuration.value of the last one;
// the time of the last accepted click is kept in the view's tag.
class CopyClickListener(
    private val label: String,
    private val text: String,
    private val host: SheetDialog,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val label0 = this.label
        val text = this.text
        val host = this.host
        val mode = this.mode

        when (mode) {
            0 -> {
                // One clock reading serves both as the value compared against the stored time and
                // as the new stored time.
                val clickTimestamp = nowMillis()
                if (!isTimeBefore(
                        ViewTags.get(view, 2131362630, Duration.ZERO),
                        NoDuration.value,
                        clickTimestamp
                    )
                ) {
                    // Only accepted clicks are stored, so rapid taps are measured from the last
                    // accepted one: with a 500 ms window, taps at 0, 300 and 600 ms give accept,
                    // reject, accept.
                    ViewTags.set(view, 2131362630, clickTimestamp)
                    val clipboardManager =
                        AndroidUtils.getSystemService(AndroidUtils.INSTANCE, "clipboard") as ClipboardManager
                    clipboardManager.setPrimaryClip(ClipData.newPlainText(label0, text))
                    val snackbar = SnackbarBuilder()
                    snackbar.iconRes = R.drawable.ic_check
                    snackbar.setMessage(R.string.copied_to_clip_board)
                    snackbar.display()
                    host.dismissWithAction()
                }
                return
            }

            else -> {
                val clickTimestamp = nowMillis()
                if (!isTimeBefore(
                        ViewTags.get(view, 2131362630, Duration.ZERO),
                        NoDuration.value,
                        clickTimestamp
                    )
                ) {
                    ViewTags.set(view, 2131362630, clickTimestamp)
                    val clipboardManager =
                        AndroidUtils.getSystemService(AndroidUtils.INSTANCE, "clipboard") as ClipboardManager
                    clipboardManager.setPrimaryClip(ClipData.newPlainText(label0, text))
                    val snackbar = SnackbarBuilder()
                    snackbar.iconRes = R.drawable.ic_check
                    snackbar.setMessage(R.string.copied_to_clip_board)
                    snackbar.display()
                    host.dismissWithAction()
                }
                return
            }
        }
    }
}
