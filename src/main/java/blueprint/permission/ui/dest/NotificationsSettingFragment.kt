/*
 * Reports whether notifications are allowed: by the runtime permission on API 33 and up, by the
 * app helper on API 26 to 32, and as true below 26. To change that, it opens the system
 * notification settings for this package in a new task.
 */
package blueprint.permission.ui.dest

import K1.ResumableBaseActivity
import R1.AndroidUtils
import android.Manifest
import android.content.Intent
import android.os.Build
import android.provider.Settings

class NotificationsSettingFragment : ResumableBaseActivity() {
    override fun shouldRefresh(): Boolean {
        return when {
            Build.VERSION.SDK_INT >= 33 -> {
                AndroidUtils.hasPermission(Manifest.permission.POST_NOTIFICATIONS)
            }
            Build.VERSION.SDK_INT >= 26 -> {
                AndroidUtils.createAppHelper().isEnabled()
            }
            else -> {
                true
            }
        }
    }

    override fun loadContent() {
        // The settings action needs API 26, so below that this check throws IllegalStateException
        // instead of starting anything.
        check(Build.VERSION.SDK_INT >= 26)
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
            putExtra(Settings.EXTRA_APP_PACKAGE, AndroidUtils.getPackageName())
        }
        AndroidUtils.startActivityInNewTask(intent)
    }
}
