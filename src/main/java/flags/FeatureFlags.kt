package flags

import android.app.AlarmManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.dialog.BlueprintActivity
import app.dradatia.tasks.JournalDialogHelper
import content.ContentCategory
import iv.dradatia.R
import iv.dradatia.ui.dest.TodayDevotionFragment
import navigation.NavigationAction
import time.TimeOverride

/** The exact-alarm permission request of the reminder set-up. */
object FeatureFlags {

    /** Whether a verse can be sent as a ticket to a contact (the remote config's share-verse-ticket flag). */
    @JvmStatic
    fun isEnabled(): Boolean = app.features.FeatureFlags.isShareVerseTicketEnabled()

    /**
     * The exact-alarm rationale dialog while one is shown, else null; NotificationPermissionKt
     * closes it once everything is allowed. This request opens the system screen without one.
     */
    @JvmField
    var rationaleDialog: app.dialog.SheetDialog? = null

    /**
     * Asks for the exact-alarm permission (API 31+). Already allowed: [onGranted] runs at once.
     * Otherwise [onOpenSettings] runs, the system's exact-alarm screen for this app opens and
     * [guide] runs; when the activity resumes, [onGranted] runs if the permission is now allowed,
     * else [onCancel].
     */
    @JvmStatic
    fun requestExactAlarm(
        activity: BlueprintActivity,
        onOpenSettings: Function0<*>,
        guide: Function0<*>,
        onGranted: Function0<*>,
        onCancel: Function0<*>,
    ) {
        if (canScheduleExactAlarms(activity)) {
            onGranted.invoke()
            return
        }
        onOpenSettings.invoke()
        val intent = Intent(
            Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
            Uri.fromParts("package", activity.packageName, null),
        )
        activity.lifecycle.addObserver(object : LifecycleEventObserver {
            private var left = false

            override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_PAUSE -> left = true
                    // The answer is read on the first resume after the settings screen was left.
                    Lifecycle.Event.ON_RESUME -> if (left) {
                        source.lifecycle.removeObserver(this)
                        if (canScheduleExactAlarms(activity)) onGranted.invoke() else onCancel.invoke()
                    }
                    Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                    else -> {}
                }
            }
        })
        activity.startActivity(intent)
        guide.invoke()
    }

    /**
     * What follows a devotion amen when its verse is not sent as a ticket, as after a night prayer:
     * the amen is logged when the session came from its alarm ([fromAlarm]); then a pending journal
     * dialog shows, or else the app goes home. [type] (the alarm guide's index) is not read here.
     */
    @JvmStatic
    fun request(fragment: TodayDevotionFragment, fromAlarm: Boolean, type: Int) {
        if (fromAlarm) {
            TimeOverride.track(fragment.requireContext(), ContentCategory.DEVOTION)
        }
        if (JournalDialogHelper.hasDialogInfo()) {
            JournalDialogHelper.addDialogActions(fragment)
        } else {
            fragment.navigate(NavigationAction(R.id.action_prayer_to_home))
        }
    }

    private fun canScheduleExactAlarms(activity: BlueprintActivity): Boolean =
        Build.VERSION.SDK_INT < 31 ||
            (activity.getSystemService(AlarmManager::class.java)).canScheduleExactAlarms()
}
