/*
 * Wraps a data-binding dialog that is itself a lifecycle owner and also watches the lifecycle of
 * the screen it belongs to. show launches showInternal in the dialog's coroutine scope, but only
 * when no binding exists yet and the activity is still alive. The parent's ON_DESTROY and
 * notifyAction both go through updateState. updateState records the reason and, only while a
 * binding exists, launches notifyBinding with it. The lifecycle registry is private, so code
 * outside the instance moves the dialog's own state through dispatchLifecycle.
 */
package blueprint.ui

import android.app.Activity
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import blueprint.extension.createMainScope
import blueprint.extension.isFinishingOrDestroyed
import dialog.DialogCallback
import dialog.UpdateReason
import kjv.holy.bible.kingjames.R
import kotlinx.coroutines.launch

class BlueprintDialog<VDB : ViewDataBinding> internal constructor(
    val activity: Activity,
    val parentLifecycle: Lifecycle,
    @StyleRes val style: Int,
    internal val buildDialog: suspend BlueprintDialog<VDB>.(VDB) -> Unit,
    internal val onShow: suspend BlueprintDialog<VDB>.(VDB) -> Unit,
    internal val onInterruptDismiss: suspend BlueprintDialog<VDB>.(VDB, UpdateReason) -> Unit,
    private val onDismiss: suspend BlueprintDialog<VDB>.(VDB, UpdateReason) -> Unit,
    val canceledOnTouchOutside: Boolean,
    val height: Int,
    val fullScreen: Boolean,
    val cancelable: suspend BlueprintDialog<VDB>.(VDB, UpdateReason) -> Boolean,
    val dimAmount: Float,
    val dimBehind: Boolean,
    val blurRadius: Float,
    val blurBehind: Boolean,
    val widthFraction: Float,
    val keepOnRotate: Boolean,
    val dismissOnBack: Boolean,
    val dismissOnTouch: Boolean,
) : LifecycleOwner,
    LifecycleEventObserver {
    internal val scope = createMainScope()
    private val lifecycleRegistry = LifecycleRegistry(this)
    override fun getLifecycle(): LifecycleRegistry = lifecycleRegistry
    /**
     * A non-null binding marks the dialog as shown: show does nothing while it is set, and
     * updateState only notifies while it is set.
     */
    var binding: VDB? = null
    /**
     * The last reason given to updateState; show resets it to null so a reason from an earlier
     * round is not kept.
     */
    var state: UpdateReason? = null
    private val stateHolder by lazy(DialogCallback(this, 1))
    private val listeners = ArrayList<Any>()
    var pending = false

    private val dismissCallbacks by lazy(DialogCallback(this, 0))

    val context = activity
    private val layoutInflater: LayoutInflater = activity.layoutInflater

    // Shows the dialog unless it is already shown or the activity is going away
    fun show() {
        state = null
        // The binding check stops a second tap from launching a second showInternal while a dialog
        // is already up.
        if (binding == null && !activity.isFinishingOrDestroyed()) {
            scope.launch {
                showInternal(this@BlueprintDialog)
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only ON_DESTROY is handled; the parent's destruction reaches notifyBinding with the
        // reason LIFECYCLE.
        when(event) {
            Lifecycle.Event.ON_DESTROY -> updateState(UpdateReason.LIFECYCLE)
            else -> Unit
        }
    }

    fun updateState(state: UpdateReason) {
        this.state = state
        // The reason is stored even when nothing is shown, but then no coroutine is launched.
        binding ?: return
        scope.launch { notifyBinding(this@BlueprintDialog, state) }
    }

    fun notifyAction() { updateState(UpdateReason.ACTION) }

    companion object {
        @ColorRes
        var backgroundColor: Int = R.color.dialog_blueprint_background

        fun<VDB : ViewDataBinding> dispatchLifecycle(dialog: BlueprintDialog<VDB>, state: Lifecycle.State) {
          // Setting currentState makes the registry send the matching events to every observer of
          // this dialog.
          dialog.lifecycleRegistry.currentState = state
        }
    }

}
