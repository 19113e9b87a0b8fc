/*
 * Checks whether the app may draw over other apps with Settings.canDrawOverlays. To ask for that
 * right, it opens the system overlay settings screen for this package in a new task.
 */
package blueprint.permission.ui.dest

import K1.ResumableBaseActivity
import R1.AndroidUtils
import android.content.Intent
import android.provider.Settings

class DrawOverlaysFragment : ResumableBaseActivity() {
    override fun shouldRefresh(): Boolean {
        return Settings.canDrawOverlays(AndroidUtils.getApplication())
    }

    override fun loadContent() {
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            AndroidUtils.getPackageUri()
        )
        AndroidUtils.startActivityInNewTask(intent)
    }
}
