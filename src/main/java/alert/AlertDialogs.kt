package alert

import android.content.Context
import app.dialog.BlueprintActivity
import app.settings.NotificationPermissionKt
import app.ui.ReminderAlarmGuideHandler

/** The alarm screens' permission gate, under the name they call: NotificationPermissionKt.ensurePermissions. */
object AlertDialogs {

    /**
     * Runs [onGranted] once the app may post notifications and schedule exact alarms, asking for what is missing
     * first ([onCancel] runs when a request is declined); [defaults] marks the arguments left out, as
     * ensurePermissions reads its mask.
     */
    fun show(
        host: Context,
        onOpenSettings: (() -> Unit)?,
        guideHandler: ReminderAlarmGuideHandler?,
        onGranted: () -> Unit,
        onCancel: () -> Unit,
        defaults: Int,
    ) = NotificationPermissionKt.ensurePermissions(host as BlueprintActivity, onOpenSettings, guideHandler, onGranted, onCancel, defaults)
}
