package app.base.fragment

import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import app.base.request.Selection
import blueprint.extension.nowMillis
import blueprint.ui.BlueprintActivity
import s0.PermissionRequester as s_2

abstract class ResultBaseActivity : ResumableBaseActivity() {

    var startTime: Long = 0
    var resultTime: Long = 0

    val resultLauncher: s_2 =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            resultTime = nowMillis().inWholeMilliseconds
            // A denial with no rationale due that comes back sooner than anyone answers a dialog
            // is the system's own, which asks no more: the step may then go on (onSelection).
            val blocked = !granted && resultTime - startTime < SYSTEM_ANSWER_MILLIS &&
                !handleBackPress(requireActivity() as BlueprintActivity<*>)
            val step = findNavController().currentDestination
            onSelection(Selection(blocked))
            if (findNavController().currentDestination != step) return@registerForActivityResult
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

/** Within this time after the request a denial was not answered by the user. */
private const val SYSTEM_ANSWER_MILLIS = 500L
