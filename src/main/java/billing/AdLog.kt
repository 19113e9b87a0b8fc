package billing

import android.os.Build
import app.dialog.BlueprintActivity
import app.dialog.DismissMode
import app.dialog.SheetDialog
import app.permission.PermissionType
import app.request.PermissionRegistry
import app.ui.binding2.CtaIncludedBinding
import app.util.AndroidUtils
import binding.BindingRef
import iv.dradatia.R

/** The notification permission request of the reminder set-up (NotificationPermissionKt). */
object AdLog {

    /** The notification permission dialog while it is shown, else null. */
    @JvmField
    var settingsDialog: SheetDialog? = null

    /**
     * Asks for the notification permission. Already allowed: [onGranted] runs at once. Otherwise a
     * dialog (dialog_permission_notifications) explains it; its call to action hands the dialog's
     * binding to [onCta], closes the dialog and asks through the permission screen
     * (PermissionRegistry, NOTIFICATIONS), then [guide] runs. The answer runs [onGranted] when
     * granted, else [onCancel]; closing the dialog without the call to action runs [onCancel].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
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
        var asked = false
        val buildDialog: suspend (SheetDialog, BindingRef) -> Unit = { dialog, binding ->
            settingsDialog = dialog
            val content = binding as CtaIncludedBinding
            content.ctaBinding.root.setOnClickListener {
                if (!asked) {
                    asked = true
                    (onCta as Function1<Any?, Any?>).invoke(content)
                    dialog.dismissWithAction()
                    PermissionRegistry.request(activity, PermissionType.NOTIFICATIONS) { granted ->
                        if (granted) onGranted.invoke() else onCancel.invoke()
                    }
                    guide.invoke()
                }
            }
        }
        val onShow: suspend (SheetDialog, BindingRef) -> Unit = { _, _ -> }
        val onInterruptDismiss: suspend (SheetDialog, BindingRef, DismissMode) -> Boolean = { _, _, _ -> false }
        val onDismiss: suspend (SheetDialog, BindingRef, DismissMode) -> Unit = { dialog, _, _ ->
            if (settingsDialog === dialog) {
                settingsDialog = null
            }
            if (!asked) {
                asked = true
                onCancel.invoke()
            }
        }
        val cancelable: suspend (SheetDialog, BindingRef, DismissMode) -> Boolean = { _, _, _ -> true }
        SheetDialog(
            activity,
            activity.lifecycle,
            R.layout.dialog_permission_notifications,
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
