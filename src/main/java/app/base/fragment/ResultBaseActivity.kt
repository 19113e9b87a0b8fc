package app.base.fragment

import androidx.activity.result.contract.ActivityResultContracts
import app.base.request.Selection
import blueprint.extension.nowMillis
import blueprint.ui.BlueprintActivity
import s0.PermissionRequester as s_2

abstract class ResultBaseActivity : ResumableBaseActivity() {

    var startTime: Long = 0
    var resultTime: Long = 0

    val resultLauncher: s_2 =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // Whatever the launched screen returns, the result sent back is recomputed from
            // shouldRefresh().
            finishWithResult(shouldRefresh())
        }

    abstract fun onLoadWithState(launcher: s_2)

    /**
     * Final, so startTime is always set before the subclass starts loading.
     */
    final override fun loadContent() {
        startTime = nowMillis().inWholeMilliseconds
        onLoadWithState(resultLauncher)
    }

    abstract fun onSelection(selection: Selection)
    abstract fun handleBackPress(activity: BlueprintActivity<*>): Boolean
}
