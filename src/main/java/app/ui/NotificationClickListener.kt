/*
 * Handles a click by asking for one permission through PermissionRequester, with
 * Extensions.hostOf(owner) as the host. Kind 0 asks to schedule exact alarms and every other kind
 * asks for notifications, each with its own PermissionCallbacks result handler. Both branches gate
 * on the same view tag, which holds the time of the last accepted click.
 */
package app.ui

import android.view.View
import kotlin.time.Duration
import app.ui.binding2.VerseBinding
import blueprint.extension.Extensions
import blueprint.extension.isTimeBefore
import blueprint.extension.nowMillis
import app.util.NoDuration
import permission.PermissionRequester
import permissionkind.PermissionKind
import app.util.ViewTags

class NotificationClickListener(
    val owner: VerseBinding,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Clicks repeated within the throttle interval are ignored.
                val now = nowMillis()
                if (!isTimeBefore(ViewTags.get(view, 2131362630, Duration.ZERO), NoDuration.value, now)) {
                    // The tag is stamped before the request, so a tap that arrives while the
                    // request is starting is turned away by the check above.
                    ViewTags.set(view, 2131362630, now)
                    PermissionRequester.request(
                        Extensions.hostOf(owner),
                        PermissionKind.SCHEDULE_EXACT_ALARMS,
                        PermissionCallbacks.onExactAlarmResult,
                    )
                }
            }
            else -> {
                val now = nowMillis()
                if (!isTimeBefore(ViewTags.get(view, 2131362630, Duration.ZERO), NoDuration.value, now)) {
                    ViewTags.set(view, 2131362630, now)
                    PermissionRequester.request(
                        Extensions.hostOf(owner),
                        PermissionKind.NOTIFICATIONS,
                        PermissionCallbacks.onNotificationResult,
                    )
                }
            }
        }
    }
}
