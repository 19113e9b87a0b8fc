package app.ui

import android.net.Uri
import android.view.View
import app.dialog.SheetDialog
import app.ui.binding2.PlayerControlsBinding
import iv.dradatia.R
import iv.dradatia.ui.dest.ShareImageFragment
import ui.toast.SnackbarBuilder

/**
 * The parts of the share-image screen that can be saved as a picture: [img3] is the verse image alone,
 * [titlePadding] the whole poster with the verse text on it.
 */
class ShareContent(val binding: PlayerControlsBinding) {
    val img3: View get() = binding.artworkView
    val titlePadding: View get() = binding.rootLayout
}

/** The savable parts of the share-image screen's binding. */
val PlayerControlsBinding.shareContent: ShareContent
    get() = ShareContent(this)

/**
 * Saves the part of [content] that [part] chooses as a picture (ShareImageFragment.saveImage). When the
 * save ends the preview sheet closes, and a saved picture is confirmed with a snackbar.
 */
fun <T> ShareImageFragment.saveImage(content: T, part: (T) -> View) {
    val fragment = this
    ShareImageFragment.saveImage(fragment, part(content)) { saved ->
        (fragment.previewState.value as SheetDialog).dismissWithAction()
        if (saved is Uri) {
            SnackbarBuilder().apply {
                iconRes = R.drawable.ic_check
            }.display()
        }
    }
}
