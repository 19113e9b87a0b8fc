package app.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.dialog.SheetDialog
import iv.dradatia.ui.dest.ShareImageFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * What ShareImageFragment.saveImage runs once the legacy storage permission is granted (below
 * Android 10; kind 0): the same save as from Android 10 on, with the preview dialog shown and the
 * poster rendered and saved on the IO dispatcher, cancelled with the fragment's view.
 */
class ShareImageAction(
    @JvmField val fragment: ShareImageFragment,
    @JvmField val sharePoster: View,
    @JvmField val emitter: (Any?) -> Unit,
    @JvmField val kind: Int,
) : () -> Unit {

    override fun invoke() {
        (fragment.previewState.value as SheetDialog).showIfNeeded()
        @Suppress("UNCHECKED_CAST")
        fragment.viewLifecycleOwner.lifecycleScope.launch(
            Dispatchers.IO,
            block = ShareViewContinuation(sharePoster, emitter, fragment, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
