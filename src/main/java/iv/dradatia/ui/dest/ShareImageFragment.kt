/*
 * Backs a share-image screen made of lazily built states from ShareImageSupplier, LocaleHolder
 * values on Dispatchers.Default, and a colour array read at construction. saveImage is the save
 * path. On API 29 and above it shows the preview dialog and runs ShareViewContinuation on the IO
 * dispatcher. Below API 29 it first requests WRITE_EXTERNAL_STORAGE and passes the poster and
 * emitter to ShareImageAction as the granted action.
 */
package iv.dradatia.ui.dest

import android.os.Build
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import base.ActionSheet
import blueprint.extension.newSupervisor
import blueprint.extension.LocaleHolder
import app.ui.ShareImageAction
import app.ui.ShareImageFragmentArgs
import app.ui.ShareImageSupplier
import app.ui.ShareViewContinuation
import app.ui.UiStateCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.PermissionRequest
import app.prefs.SerializerMapper
import app.util.AndroidUtils
import kotlinx.coroutines.CoroutineScope
import app.dialog.SheetDialog

class ShareImageFragment : ActionSheet(2131558552) {

    val args by navArgs<ShareImageFragmentArgs>()

    @JvmField
    val shareState = lazy(ShareImageSupplier(this, 0)::get)

    init {
        lazy(ShareImageSupplier(this, 1)::get)
    }

    val columnCount = LocaleHolder(2, newSupervisor(), Dispatchers.Default)

    /**
     * This is read while the fragment is being constructed, and the !! throws if getIntArray2
     * returns null.
     */
    @JvmField
    val colors: IntArray = AndroidUtils.getIntArray2(2130903046)!!

    @JvmField
    val padding = LocaleHolder(0, newSupervisor(), Dispatchers.Default)

    /**
     * 24 × 60 = 1440, the minutes in one day.
     */
    @JvmField
    val minutesPerDay = 24 * 60

    val previewState = lazy(ShareImageSupplier(this, 2)::get)

    @JvmField
    val saveState = lazy(ShareImageSupplier(this, 3)::get)

    companion object {

        fun saveImage(
            shareImageFragment: ShareImageFragment,
            sharePoster: View,
            emitter: (Any?) -> Unit
        ) {
            // From Android 10 on, saving needs no storage permission
            if (Build.VERSION.SDK_INT >= 29) {
                (shareImageFragment.previewState.value as SheetDialog).showIfNeeded()
                // The job is tied to the view lifecycle, so it is cancelled when the view is
                // destroyed. saveImage must run while the view exists, because viewLifecycleOwner
                // throws otherwise.
                shareImageFragment.viewLifecycleOwner.lifecycleScope.launch(
                    Dispatchers.IO,
                    block = ShareViewContinuation(sharePoster, emitter, shareImageFragment, null) as suspend CoroutineScope.() -> Unit
                )
                // Returning here keeps the permission request below from also running on newer
                // systems.
                return
            }
            val permissions = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
            val deniedHandler = SerializerMapper(18)
            val rationaleHandler = SerializerMapper(23)
            // This receives the same poster and emitter as the direct path above, so a granted
            // request can continue the save from there.
            val grantedAction = ShareImageAction(shareImageFragment, sharePoster, emitter, 0)
            val activity = shareImageFragment.requireAppCompatActivity()
            PermissionRequest(permissions, activity, deniedHandler, grantedAction, rationaleHandler).request()
        }
    }

    override fun viewBinder() = UiStateCollector(25, this)
}
