package app.ui

import android.view.View
import app.ui.binding2.VerseBinding
import blueprint.extension.Extensions
import click.ClickTag
import permission.PermissionRequester
import permissionkind.PermissionKind
import tags.ViewTags
import throttle.NoDuration

class NotificationClickListener(
    val owner: VerseBinding,
    val kind: Int,
) : View.OnClickListener {
    /**
     * Each kind requests one permission; both share the same click-time tag, so a click on either
     * counts against the throttle.
     */
    override fun onClick(view: View) {
        when (kind) {
            // The previous click time is read from the view tag, defaulting to 0 when none is set.
            0 -> {
                // Clicks repeated within the throttle interval are ignored.
                val now = Extensions.now()
                if (!Extensions.isThrottled((ViewTags.get(0L, view, 2131362630) as ClickTag).time, NoDuration.value, now)) {
                    // The time is stored before requesting, so a second tap arriving during the
                    // request is throttled.
                    ViewTags.set(now, view, 2131362630)
                    PermissionRequester.request(
                        Extensions.hostOf(owner),
                        PermissionKind.SCHEDULE_EXACT_ALARMS,
                        PermissionCallbacks.onExactAlarmResult,
                    )
                }
            }
            else -> {
                // Same throttle as kind 0, but for the notification permission.
                val now = Extensions.now()
                if (!Extensions.isThrottled((ViewTags.get(0L, view, 2131362630) as ClickTag).time, NoDuration.value, now)) {
                    ViewTags.set(now, view, 2131362630)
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
