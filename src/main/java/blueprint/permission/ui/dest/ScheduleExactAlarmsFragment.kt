/*
 * Reports whether exact alarms can be scheduled, treating every version below API 31 as allowed.
 * To ask for the right, it opens the system exact-alarm settings for this package.
 */
package blueprint.permission.ui.dest

import K1.ResumableBaseActivity
import R1.AndroidUtils
import android.content.Intent
import android.os.Build
import android.provider.Settings

class ScheduleExactAlarmsFragment : ResumableBaseActivity() {

    override fun shouldRefresh(): Boolean {
        return if (Build.VERSION.SDK_INT >= 31) {
            AndroidUtils.getAlarmManager().canScheduleExactAlarms()
        } else {
            true
        }
    }

    override fun loadContent() {
        // The request action exists only from API 31, so older versions throw here.
        check(Build.VERSION.SDK_INT >= 31)
        val intent = Intent(
            Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
            AndroidUtils.getPackageUri()
        )
        AndroidUtils.startActivityInNewTask(intent)
    }
}
