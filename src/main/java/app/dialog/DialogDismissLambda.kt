/*
 * Runs one dismissal of a SheetDialog for a given mode. It does nothing when no binding is
 * present, and it can be stopped by the cancelable callback or, for modes other than INTERRUPT, by
 * onInterruptDismiss. Otherwise it steps the dialog's lifecycle down to DESTROYED while restoring
 * the style and detaching both views. It then unregisters from the parent lifecycle, calls
 * onDismiss, and resets the binding and the registry.
 */
package app.dialog

import kotlinx.coroutines.CoroutineScope

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import binding.BindingRef
import blueprint.extension.restoreDialogStyle

class DialogDismissLambda(
    private val dialog: SheetDialog,
    private val mode: DismissMode
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val oldBinding = dialog.bindingInstance ?: return
        // For modes that check cancelable, a false answer leaves the dialog shown.
        if (mode.checksCancelable) {
            if (!(dialog.cancelable as suspend (SheetDialog, BindingRef, DismissMode) -> Boolean)(dialog, oldBinding, mode)) {
                return
            }
        }
        if (mode != DismissMode.INTERRUPT) {
            if (dialog.dismissed) {
                return
            }
            // A true answer stops the dismissal here and leaves dismissed set to true, so later
            // calls with modes other than INTERRUPT return at the check above.
            dialog.dismissed = (dialog.onInterruptDismiss as suspend (SheetDialog, BindingRef, DismissMode) -> Boolean)(dialog, dialog.bindingInstance!!, mode)
            if (dialog.dismissed) {
                return
            }
        }
        dialog.lifecycleRegistry.currentState = Lifecycle.State.STARTED
        restoreDialogStyle(dialog.context, dialog.callbacks)
        dialog.viewLazy.remove()
        dialog.lifecycleRegistry.currentState = Lifecycle.State.CREATED
        val view = dialog.bindingInstance!!.root
        (view.parent as? ViewGroup)?.removeView(view)
        val containerView = dialog.binding.root
        (containerView.parent as? ViewGroup)?.removeView(containerView)

        dialog.lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        dialog.parentLifecycle.removeObserver(dialog)
        (dialog.onDismiss as suspend (SheetDialog, BindingRef, DismissMode) -> Unit)(dialog, dialog.bindingInstance!!, mode)
        dialog.bindingInstance = null
        // A LifecycleRegistry that has reached DESTROYED cannot move back up, so a new one
        // starting at INITIALIZED replaces it.
        dialog.lifecycleRegistry = LifecycleRegistry(dialog)
    }
}
