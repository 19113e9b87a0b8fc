/*
 * Drives a splash screen. showAdIfReady shows a full-open ad only while the fragment is resumed
 * and hands it SplashFragmentAction and SplashFragmentLambda callbacks. navigateOnce launches
 * SplashLaunchCoroutine in the view scope, and hasNavigated limits that to once per instance.
 */
package iv.dradatia.ui.dest

import app.ads.core.ActionKind
import app.ads.core.AdController
import base.ActionSheet
import blueprint.extension.getViewScope
import app.ui.SplashFragmentAction
import app.ui.SplashFragmentLambda
import app.ui.SplashLaunchCoroutine
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SplashFragment : ActionSheet(2131558554) {

    @JvmField
    var isSkipped = false
    var hasNavigated = false

    /**
     * 3.5 seconds, which gives 3500 as delayInWholeMillis.
     */
    val delayMillis: Duration = 3.5.toDuration(DurationUnit.SECONDS)

    /**
     * [delayMillis] in whole milliseconds, for the resume check (CheckInTask kind 5).
     */
    val delayInWholeMillis: Long
        get() = delayMillis.inWholeMilliseconds

    override fun viewBinder() = SplashFragmentAction(this, 0)

    fun showAdIfReady() {
        // When the fragment is not resumed, the call does nothing and no ad is requested.
        if (isResumed) {
            AdController.showAdWithDefaults(
                this,
                ActionKind.AN_FULL_OPEN,
                null,
                SplashFragmentAction(this, 1),
                SplashFragmentLambda(this, 0),
                SplashFragmentAction(this, 2),
                396
            )
        }
    }

    fun navigateOnce() {
        if (hasNavigated) return
        // The flag is set before the launch, so a second call returns at once even while the first
        // coroutine is still running.
        hasNavigated = true

        getViewScope(this).launch(block = SplashLaunchCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

}
