package billing

import android.os.Build
import app.dialog.BlueprintActivity
import app.dialog.DismissMode
import app.dialog.SheetDialog
import app.settings.PermissionClickListener
import app.settings.PermissionSetupLambda
import app.ui.binding2.CtaIncludedBinding
import app.util.AndroidUtils
import binding.BindingRef
import iv.dradatia.R

/** The notification permission request of the reminder set-up (NotificationPermissionKt). */
object AdLog {

    /** The last notification permission dialog shown; NotificationPermissionKt closes it once everything is allowed. */
    @JvmField
    var settingsDialog: SheetDialog? = null

    /**
     * Asks for the notification permission. Already allowed: [onGranted] runs at once. Otherwise a
     * dialog (dialog_permission_notifications) explains it; once shown, [onCta] gets its binding (the
     * splash goes on home under it, or the exact-alarm step opens over it and then taps its call to
     * action). The call to action asks through the permission screen (PermissionClickListener mode
     * 0: PermissionRegistry, NOTIFICATIONS); a grant closes the dialog and runs [onGranted], a denial
     * leaves it open. However the dialog closes, [onCancel] runs (PermissionSetupLambda 0). [guide] is
     * read by no recovered part of this dialog.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun requestWithFallback(
        activity: BlueprintActivity,
        onCta: Function1<*, *>,
        guide: Function0<*>,
        onGranted: Function0<*>,
        onCancel: Function0<*>,
    ) {
        if (notificationsAllowed()) {
            onGranted.invoke()
            return
        }
        val buildDialog: suspend (SheetDialog, BindingRef) -> Unit = { dialog, binding ->
            settingsDialog = dialog
            // The call to action's listener is its binding's variable, so the first bind keeps it.
            (binding as CtaIncludedBinding).ctaBinding.setOnItemClickListener(
                PermissionClickListener(dialog, onGranted as () -> Any?, 0)
            )
        }
        val onShow: suspend (SheetDialog, BindingRef) -> Unit = { _, binding ->
            (onCta as Function1<Any?, Any?>).invoke(binding)
        }
        showPermissionDialog(activity, R.layout.dialog_permission_notifications, buildDialog, onShow,
            PermissionSetupLambda(onCancel, null, 0))
    }

    /**
     * Shows a permission dialog ([layoutRes]) as a sheet: [buildDialog] sets its call to action,
     * [onShow] runs once it shows and [onDismiss] however it closes; it may always close.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showPermissionDialog(
        activity: BlueprintActivity,
        layoutRes: Int,
        buildDialog: suspend (SheetDialog, BindingRef) -> Unit,
        onShow: suspend (SheetDialog, BindingRef) -> Unit,
        onDismiss: Function4<*, *, *, *, *>,
    ) {
        val onInterruptDismiss: suspend (SheetDialog, BindingRef, DismissMode) -> Boolean = { _, _, _ -> false }
        val cancelable: suspend (SheetDialog, BindingRef, DismissMode) -> Boolean = { _, _, _ -> true }
        SheetDialog(
            activity,
            activity.lifecycle,
            layoutRes,
            buildDialog as Function3<Any?, Any?, Any?, Any?>,
            onShow as Function3<Any?, Any?, Any?, Any?>,
            onInterruptDismiss as Function4<Any?, Any?, Any?, Any?, Any?>,
            onDismiss as Function4<Any?, Any?, Any?, Any?, Any?>,
            false,
            SheetDialog.themeResId,
            cancelable as Function4<Any?, Any?, Any?, Any?, Any?>,
            0.8f,
            false,
            0.8f,
            false,
            0.8f,
            false,
            false,
            false,
        ).showIfNeeded()
    }

    /** The runtime permission from API 33, the app's notification setting from API 26, else allowed. */
    private fun notificationsAllowed(): Boolean = when {
        Build.VERSION.SDK_INT >= 33 -> AndroidUtils.hasPermission("android.permission.POST_NOTIFICATIONS")
        Build.VERSION.SDK_INT >= 26 -> AndroidUtils.createAppHelper().areNotificationsEnabled()
        else -> true
    }
}
