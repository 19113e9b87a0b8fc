package app.settings

import app.dialog.BlueprintActivity
import app.dialog.SheetDialog
import blueprint.extension.nowMillis
import kotlin.coroutines.Continuation
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow

/** The activity's leave events (onUserLeaveHint), each the time it was posted. */
@Suppress("UNCHECKED_CAST")
val BlueprintActivity.eventFlow: Flow<Any?>
    get() = userLeaveFlow as Flow<Any?>

/**
 * What a sheet does with its activity's leave events (DelayedCoroutine): the sheet is dismissed when the
 * user leaves the app after the collection started. The latest event replayed to a new collector is
 * older than that and is passed over.
 */
class DelayedAction(
    private val host: SheetDialog,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    private val since: Duration = nowMillis()

    override suspend fun invoke(event: Any?) {
        val at = event as? Duration ?: return
        if (at >= since) host.dismissWithAction()
    }
}
