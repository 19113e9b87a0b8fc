package R1

import android.app.AlarmManager
import android.app.Application
import android.content.Intent
import android.net.Uri

/**
 * The permission steps' spelling of app.util.AndroidUtils, with the members they call: each passes
 * on to app.util.AndroidUtils.
 */
object AndroidUtils {

    fun hasPermission(permission: String): Boolean = app.util.AndroidUtils.hasPermission(permission)

    fun createAppHelper(): NotificationsState = NotificationsState()

    fun getPackageName(): String = app.util.AndroidUtils.getPackageName2()

    fun getPackageUri(): Uri = app.util.AndroidUtils.getPackageUri()

    fun getApplication(): Application = app.util.AndroidUtils.getApplication()

    fun getAlarmManager(): AlarmManager = app.util.AndroidUtils.INSTANCE.alarmManager

    fun startActivityInNewTask(intent: Intent) = app.util.AndroidUtils.startActivityInNewTask(intent)

    /** Whether the app's notifications are enabled (NotificationManagerCompat). */
    class NotificationsState {
        fun isEnabled(): Boolean = app.util.AndroidUtils.createAppHelper().areNotificationsEnabled()
    }
}
