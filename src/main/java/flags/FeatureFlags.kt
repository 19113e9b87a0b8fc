package flags

import android.app.AlarmManager
import android.os.Build
import app.dialog.BlueprintActivity
import app.dialog.DialogBuilder
import app.dialog.SheetDialog
import app.settings.PermissionClickListener
import app.settings.PermissionSetupLambda
import app.settings.SettingsApplySuspend
import app.prefs.DataStore
import app.ui.MinimumLevelCheck
import base.ActionSheet
import app.ui.binding2.LayoutCtaBaseBinding
import binding.BindingRef
import app.dradatia.tasks.JournalDialogHelper
import content.ContentCategory
import iv.dradatia.R
import navigation.NavigationAction
import time.TimeOverride

/** The exact-alarm permission request of the reminder set-up. */
object FeatureFlags {

    /** Whether a verse can be sent as a ticket to a contact (the remote config's share-verse-ticket flag). */
    @JvmStatic
    fun isEnabled(): Boolean = app.features.FeatureFlags.isShareVerseTicketEnabled()

    /**
     * The last exact-alarm permission dialog shown; NotificationPermissionKt closes it once
     * everything is allowed.
     */
    @JvmField
    var rationaleDialog: app.dialog.SheetDialog? = null

    /**
     * Asks for the exact-alarm permission (API 31+). Already allowed: [onGranted] runs at once.
     * Otherwise a dialog (dialog_permission_schedule_exact_alarms) explains it, and once it shows
     * [onOpenSettings] runs. Its call to action asks through the permission screen
     * (PermissionClickListener mode 1: PermissionRegistry, SCHEDULE_EXACT_ALARMS, the system's
     * exact-alarm screen); a grant closes the dialog and runs [onGranted], a denial leaves it open.
     * However the dialog closes, [onCancel] runs (PermissionSetupLambda 1): with notifications
     * also missing, that taps the notification dialog's call to action. [guide] is read by no
     * recovered part of this dialog.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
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
        val buildDialog: suspend (SheetDialog, BindingRef) -> Unit = { dialog, binding ->
            rationaleDialog = dialog
            // The call to action's listener is its binding's variable, so the first bind keeps it.
            (binding as LayoutCtaBaseBinding).ctaBinding.setOnItemClickListener(
                PermissionClickListener(dialog, onGranted as () -> Any?, 1)
            )
        }
        val onShow: suspend (SheetDialog, BindingRef) -> Unit = { _, _ -> onOpenSettings.invoke() }
        billing.AdLog.showPermissionDialog(activity, R.layout.dialog_permission_schedule_exact_alarms, buildDialog, onShow,
            PermissionSetupLambda(onCancel, null, 1))
    }

    /**
     * What follows a devotion amen when its verse is not sent as a ticket, or its ticket (TicketShareLauncher), as
     * after a night prayer: a new amen ([newAmen]) is logged, and while the rating gate (MinimumLevelCheck, by
     * [amenCount]) lets it through, the rating prompt shows over the app; then a pending journal dialog shows, or
     * else the app goes home.
     */
    @JvmStatic
    fun request(fragment: ActionSheet, newAmen: Boolean, amenCount: Int) {
        if (newAmen) {
            TimeOverride.track(fragment.requireContext(), ContentCategory.DEVOTION)
            if (MinimumLevelCheck(amenCount).invoke(newAmen) == true) {
                val activity = fragment.requireActivity() as BlueprintActivity
                // The prompt clears the flag that let it through: the first, or the one from the tenth amen on.
                val prompt = SettingsApplySuspend(DataStore.ratingFlag.value, amenCount >= 10, activity,
                    ContentCategory.DEVOTION.name, null)
                DialogBuilder(activity).apply {
                    layoutId = R.layout.dialog_bible_rating
                    buildDialog = prompt as suspend (SheetDialog, BindingRef) -> Unit
                }.show()
            }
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
