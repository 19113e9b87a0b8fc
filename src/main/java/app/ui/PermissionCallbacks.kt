package app.ui

import android.util.Log

/**
 * What the More screen's permission rows (NotificationClickListener) do with the outcome of their
 * request: the row reads the permission's state again when it is bound, so the outcome is only
 * logged.
 */
object PermissionCallbacks {

    @JvmField
    val onExactAlarmResult: (Boolean) -> Unit = { granted -> Log.d("Permission", "exact alarms granted: $granted") }

    @JvmField
    val onNotificationResult: (Boolean) -> Unit = { granted -> Log.d("Permission", "notifications granted: $granted") }
}
