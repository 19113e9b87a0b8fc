package app.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import app.dialog.SheetDialog
import app.ui.binding2.PlayerControlsBinding
import iv.dradatia.R
import iv.dradatia.ui.dest.ShareImageFragment
import ui.toast.SnackbarBuilder

/** A picture the share-image screen saves: the [view] drawn; with [send] the saved picture is then sent. */
class SharePart(val view: View, val send: Boolean)

/**
 * What the share-image screen's buttons save (ShareImageClickListener): both the poster, the verse on its image;
 * [img3] is the save button's, [titlePadding] the share button's, which sends the poster once saved.
 */
class ShareContent(val binding: PlayerControlsBinding) {
    val img3: SharePart get() = SharePart(binding.rootLayout, false)
    val titlePadding: SharePart get() = SharePart(binding.rootLayout, true)
}

/** The savable parts of the share-image screen's binding. */
val PlayerControlsBinding.shareContent: ShareContent
    get() = ShareContent(this)

/**
 * Saves the picture of [content] that [part] chooses to the media store (ShareImageFragment.saveImage). When the save
 * ends the preview sheet closes; a saved picture is confirmed with a snackbar, or, for the share button, sent with the
 * share sheet.
 */
fun <T> ShareImageFragment.saveImage(content: T, part: (T) -> SharePart) {
    val fragment = this
    val chosen = part(content)
    ShareImageFragment.saveImage(fragment, chosen.view) { saved ->
        (fragment.previewState.value as SheetDialog).dismissWithAction()
        if (saved is Uri && chosen.send) {
            val send = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, saved)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            fragment.startActivity(Intent.createChooser(send, null))
        } else if (saved is Uri) {
            SnackbarBuilder().apply {
                iconRes = R.drawable.ic_check
            }.display()
        }
    }
}
