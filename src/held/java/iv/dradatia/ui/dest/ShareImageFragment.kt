package iv.dradatia.ui.dest

import android.os.Build
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import base.ActionSheet
import blueprint.extension.FlowUtilsKt
import blueprint.extension.StateValue
import app.ui.ShareImageAction
import app.ui.ShareImageFragmentArgs
import destination.ShareImageInitializer
import app.ui.ShareViewContinuation
import app.ui.UiStateCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import permission.Permissions
import prefs.DeniedHandler
import resources.ResourceUtils
import scheduler.RationaleHandler
import app.dialog.SheetDialog

class ShareImageFragment : ActionSheet(2131558552) {

    val args by navArgs<ShareImageFragmentArgs>()

    val shareState = lazy(ShareImageInitializer(this, 0))

    init {
        lazy(ShareImageInitializer(this, 1))
    }

    /**
     * State values live in the app scope, so they outlive this fragment.
     */
    val columnCount = StateValue(2, FlowUtilsKt.appScope(), Dispatchers.Default)

    /**
     * Non-null assertion throws at construction if the color array resource cannot be read.
     */
    val colors: IntArray = ResourceUtils.intArray(2130903046)!!

    val padding = StateValue(0, FlowUtilsKt.appScope(), Dispatchers.Default)

    /**
     * Minutes in a day: 24 * 60 = 1440.
     */
    val minutesPerDay = 24 * 60

    val previewState = lazy(ShareImageInitializer(this, 2))

    val saveState = lazy(ShareImageInitializer(this, 3))

    companion object {

        fun saveImage(
            shareImageFragment: ShareImageFragment,
            sharePoster: View,
            emitter: (Any?) -> Unit
        ) {
            // From Android 10 on, saving needs no storage permission
            if (Build.VERSION.SDK_INT >= 29) {
                (shareImageFragment.previewState.value as SheetDialog).show()
                // Rendering and saving run on the IO dispatcher and are cancelled when the view is
                // destroyed.
                shareImageFragment.viewLifecycleOwner.lifecycleScope.launch(
                    Dispatchers.IO,
                    block = ShareViewContinuation(sharePoster, emitter, shareImageFragment, null)
                )
                return
            }
            // Below API 29 the legacy write permission must be granted before saving; the save
            // then runs in grantedAction.
            val permissions = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
            val deniedHandler = DeniedHandler(18)
            val rationaleHandler = RationaleHandler(23)
            val grantedAction = ShareImageAction(shareImageFragment, sharePoster, emitter, 0)
            val activity = shareImageFragment.requireAppCompatActivity()
            Permissions(permissions, activity, deniedHandler, grantedAction, rationaleHandler).request()
        }
    }

    override fun viewBinder() = UiStateCollector(25, this)
}
