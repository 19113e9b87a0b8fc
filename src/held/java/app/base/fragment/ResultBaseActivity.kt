package app.base.fragment

import app.base.request.Selection
import blueprint.extension.nowMillis
import blueprint.ui.BlueprintActivity
import s0.s_2

abstract class ResultBaseActivity : ResumableBaseActivity() {

    var startTime: Long = 0
    var resultTime: Long = 0

    val resultLauncher: s_2 =
        registerForActivityResult(i.a_2(1)) {
            // Whatever the launched screen returns, the result sent back is recomputed from
            // shouldRefresh().
            finishWithResult(shouldRefresh())
        }

    abstract fun onLoadWithState(launcher: s_2)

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
