/*
 * Shows a popup menu anchored to an image view and gives that popup its own lifecycle, stepped
 * from CREATED to RESUMED as the menu is built, shown and then fetched for. The holder also
 * observes the parent lifecycle, so a parent destroy closes a popup that is still showing, using
 * the holder's own job scope. attachLifecycle later winds the registry down and swaps in a new
 * one.
 */
package app.imageloader

import android.widget.ImageView
import androidx.appcompat.view.SupportMenuInflater
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.dialog.BlueprintActivity
import app.dialog.DialogSuspendLambda
import app.menu.PopupMenuCallback
import app.remoteconfig.ResultForwarder
import blueprint.extension.newJob
import blueprint.extension.suspendBlock
import coroutines.impl.SuspendLambda as ConfigKey
import android.view.Menu
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ImageViewLifecycleHolder(
    val activity: BlueprintActivity,
    val parentLifecycle: Lifecycle,
    val imageView: ImageView,
    val layoutResId: Int,
    private val popupController: DialogSuspendLambda,
    val displayOptions: ResultForwarder,
    private val fetcher: ConfigKey,
    val loader: IdleJob
) : LifecycleEventObserver, LifecycleOwner {
    @JvmField
    val scope = newJob()
    var lifecycleRegistry = LifecycleRegistry(this)
    @JvmField
    var popup: MenuPopupHelper? = null

    suspend fun loadAndShow() {
        // Returns early while a popup is showing, so repeated calls don't stack popups.
        if (popup?.isShowing == true) return

        // Stays registered until attachLifecycle removes this observer.
        parentLifecycle.addObserver(this)
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        val menu = MenuBuilder(imageView.context)
        menu.setCallback(PopupMenuCallback(this))
        SupportMenuInflater(menu.context).inflate(layoutResId, menu)
        // The popup controller gets the holder and the inflated menu before the popup is built.
        @Suppress("UNCHECKED_CAST")
        (popupController as suspend (ImageViewLifecycleHolder, Menu) -> Unit).invoke(this, menu)

        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        val ps = MenuPopupHelper(imageView.context, menu, imageView, false, 2130969649, 0)
        ps.gravity = 0
        ps.setForceShowIcon(true)
        ps.setOnDismissListener(PopupDismissListener(this))
        popup = ps

        if (!ps.tryShow()) {
            // No anchor to show on: close a popup that is still up
            if (popup?.isShowing != true) return
            scope.launch { closePopup(this@ImageViewLifecycleHolder) }
            return
        }

        // RESUMED is reached only when the popup was shown; the fetcher then runs with the holder.
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        suspendBlock<ImageViewLifecycleHolder>(fetcher).invoke(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Other parent events are ignored, and a destroy closes nothing when no popup is showing.
        if (event == Lifecycle.Event.ON_DESTROY && popup?.isShowing == true) {
            scope.launch { closePopup(this@ImageViewLifecycleHolder) }
        }
    }

    /**
     * Reads the field each time, so callers see the new registry after attachLifecycle replaces
     * it.
     */
    override val lifecycle: LifecycleRegistry
        get() = lifecycleRegistry
}
