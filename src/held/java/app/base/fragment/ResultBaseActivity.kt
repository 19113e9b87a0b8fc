package app.base.fragment

import app.base.request.Selection
import blueprint.extension.nowMillis
import app.dialog.BlueprintActivity
import androidx.activity.result.ActivityResultLauncher
import android.content.Intent

abstract class ResultBaseActivity : ResumableBaseActivity() {

    var startTime: Long = 0
    var resultTime: Long = 0

    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(i.a_2(1)) {
            // Whatever the launched screen returns, the result sent back is recomputed from
            // shouldRefresh().
            finishWithResult(shouldRefresh())
        }

    abstract fun onLoadWithState(launcher: ActivityResultLauncher<Intent>)

    /**
     * Final, so startTime is always set before the subclass starts loading.
     */
    final override fun loadContent() {
        startTime = nowMillis()
        onLoadWithState(resultLauncher)
    }

    abstract fun onSelection(selection: Selection)
    abstract fun handleBackPress(activity: BlueprintActivity<*>): Boolean
}
