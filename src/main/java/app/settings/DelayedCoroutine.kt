/*
 * Waits one second, then collects the host sheet's activity event flow in the given scope with a
 * DelayedAction built for that sheet.
 */
package app.settings

import app.convert.TimeUtil
import app.dialog.SheetDialog
import app.time.TimeScale
import blueprint.extension.collectIn
import app.coroutine.Coroutines
import coroutines.LaunchScope

class DelayedCoroutine(
    val host: SheetDialog
) {
    suspend fun delayedCollect(scope: LaunchScope) {
        Coroutines.delay(TimeUtil.of(1, TimeScale.SECONDS))
        host.activity.eventFlow.collectIn(scope, DelayedAction(host, null))
    }
}
