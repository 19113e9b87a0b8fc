package app.settings

import app.dialog.SheetDialog
import app.function.Supplier

/**
 * The outcome of a permission request started from a permission dialog (PermissionClickListener):
 * mode 0 the notification permission, mode 1 exact alarms. Once granted, the dialog [host] closes
 * and [onGranted] runs; a refusal leaves the dialog open.
 */
class PermissionCallback(
    private val host: SheetDialog,
    private val onGranted: Supplier,
    private val mode: Int,
) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        if (granted) {
            host.dismissWithAction()
            onGranted()
        }
    }
}
