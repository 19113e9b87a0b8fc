/*
 * Builds and shows a popup menu and gives it a lifecycle of its own. showPopup registers with the
 * parent lifecycle, inflates the menu, lets buildPopup change it, then hands it to a
 * MenuPopupHelper. The popup's state goes from CREATED while the menu is built, to STARTED once it
 * is built, to RESUMED once the window is up, and back to CREATED in onDismissed. If the parent is
 * destroyed while the window is showing, the window is hidden in a new coroutine. The dismiss
 * listener links the helper back to this popup.
 */
package blueprint.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.view.MenuItem
import android.view.View
import androidx.annotation.MenuRes
import androidx.appcompat.view.SupportMenuInflater
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import blueprint.extension.createMainScope
import kotlinx.coroutines.launch
import popup.ItemClickListener

/**
 * Popup menu anchored to [anchor], inflated from [menuResId] and shown with a
 * [MenuPopupHelper]. The popup has its own lifecycle and is hidden when
 * [parentLifecycle] is destroyed.
 */
@SuppressLint("RestrictedApi")
class BlueprintPopup internal constructor(
    @MenuRes val menuResId: Int,
    val popupStyleAttr: Int,
    val popupStyleRes: Int,
    val gravity: Int,
    val anchor: View,
    val parentLifecycle: Lifecycle,
    val activity: Activity,
    val onItemClick: (MenuItem) -> Unit,
    private val onShow: suspend BlueprintPopup.() -> Unit,
    private val onDismiss: suspend BlueprintPopup.() -> Unit,
    private val buildPopup: suspend BlueprintPopup.(MenuBuilder) -> Unit,
    val forceShowIcon: Boolean
) : LifecycleOwner, LifecycleEventObserver {
    /**
     * False until showPopup has stored a helper, and false again once that helper's window closes.
     */
    fun isShowing() = popupWindow?.isShowing() == true
    internal val scope = createMainScope()
    private val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = lifecycleRegistry
    var popupWindow: MenuPopupHelper? = null
    private fun setLifecycleState(state: Lifecycle.State) {
        lifecycleRegistry.currentState = state
    }
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event) {
            // Hiding only while showing avoids acting on a window that is already gone.
            Lifecycle.Event.ON_DESTROY -> if (isShowing()) {
                scope.launch {
                    hideWindow(this@BlueprintPopup)
                }
            }
            else -> Unit
        }
    }
    val context = activity

    /**
     * Called when the helper's window is dismissed: the popup falls back to CREATED, stops
     * following the parent's lifecycle, and [onDismiss] runs.
     */
    internal fun onDismissed() {
        // Unregistering on dismiss means a popup that is closed ignores later parent events until
        // showPopup registers it again.
        parentLifecycle.removeObserver(this)
        setLifecycleState(Lifecycle.State.CREATED)
        scope.launch { onDismiss() }
    }

    suspend fun showPopup() {
        // A second call while the window is open does nothing, so the parent observer is not added
        // twice.
        if (isShowing()) return
        parentLifecycle.addObserver(this)
        setLifecycleState(Lifecycle.State.CREATED)
        val menu = MenuBuilder(context)
        menu.setCallback(object : MenuBuilder.Callback {
            override fun onMenuItemSelected(builder: MenuBuilder, item: MenuItem): Boolean {
                // Returning true tells the menu the selection was handled.
                onItemClick(item)
                return true
            }

            override fun onMenuModeChange(builder: MenuBuilder) = Unit
        })
        SupportMenuInflater(menu.context).inflate(menuResId, menu)
        // buildPopup runs after inflation, so it can add to, remove or change the inflated items.
        buildPopup(menu)
        setLifecycleState(Lifecycle.State.STARTED)

        val helper = MenuPopupHelper(context, menu, anchor, false, popupStyleAttr, popupStyleRes)
        helper.gravity = gravity
        helper.setForceShowIcon(forceShowIcon)
        helper.setOnDismissListener(ItemClickListener(this@BlueprintPopup))
        // The helper is stored before tryShow so that isShowing reflects this window.
        popupWindow = helper

        // onShow runs only after a successful show, with the lifecycle already RESUMED.
        if (helper.tryShow()) {
            setLifecycleState(Lifecycle.State.RESUMED)
            onShow()
        } else if (isShowing()) {
            scope.launch {
                hideWindow(this@BlueprintPopup)
            }
        }
    }
}
