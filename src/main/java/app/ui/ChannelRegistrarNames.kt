/*
 * Forwards each call to a top-level function of blueprint.extension, passing its arguments
 * unchanged and in the same order. Callers reach those helpers through this one object, which
 * holds no state of its own. Most members keep the helper's name, but three call helpers with
 * other names: newState, observeLifecycle and scopeOf.
 */
package app.ui

import android.view.View
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationChannelGroupCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import blueprint.extension.EventOptions
import com.airbnb.epoxy.EpoxyController
import app.style.ScreenStyle
import kotlinx.coroutines.flow.Flow

/**
 * The screen helpers of blueprint.extension (whose facade class is ChannelRegistrar) under the
 * qualified names the screen binders call them by.
 */
object ChannelRegistrar {
    fun showView(view: View) = blueprint.extension.showView(view)

    fun resolveDrawable(resId: Int, view: View) = blueprint.extension.resolveDrawable(resId, view)

    fun newAdHolder() = blueprint.extension.newAdHolder()

    /**
     * Returns whatever blueprint.extension.newListState returns, under a shorter name.
     */
    fun newState() = blueprint.extension.newListState()

    fun applyScreenStyle(fragment: Fragment, style: ScreenStyle) =
        blueprint.extension.applyScreenStyle(fragment, style)

    fun applyPageDepth(pager: ViewPager2, depth: Float) = blueprint.extension.applyPageDepth(pager, depth)

    fun onPageSelected(pager: ViewPager2, binding: ViewDataBinding, block: (Int) -> Any?) =
        blueprint.extension.onPageSelected(pager, binding, block)

    fun bindEvent(propertyId: Int, options: EventOptions, action: (Any?) -> Any?, binding: ViewDataBinding) =
        blueprint.extension.bindEvent(propertyId, options, action, binding)

    fun attachBehavior(view: View, behavior: (Any?, Any?) -> Any?) = blueprint.extension.attachBehavior(view, behavior)

    /**
     * The lifecycle is handed to observeAnyEvent rather than to a helper of the same name, and
     * block receives the Lifecycle.Event values that helper passes on.
     */
    fun observeLifecycle(lifecycle: Lifecycle, block: (Lifecycle.Event) -> Any?) =
        blueprint.extension.observeAnyEvent(lifecycle, block)

    fun lifecycleOf(owner: LifecycleOwner): Lifecycle = blueprint.extension.lifecycleOf(owner)

    fun lifecycleOwnerOf(binding: ViewDataBinding): LifecycleOwner = blueprint.extension.lifecycleOwnerOf(binding)

    fun contextOf(binding: ViewDataBinding) = blueprint.extension.contextOf(binding)

    /**
     * Returns blueprint.extension.lifecycleScope for the owner, so callers launch work in the
     * scope that helper picks.
     */
    fun scopeOf(owner: LifecycleOwner) = blueprint.extension.lifecycleScope(owner)

    fun onClick(view: View, listener: View.OnClickListener) = blueprint.extension.onClick(view, listener)

    /**
     * The flows are spread with * so the helper gets them as its own vararg. Without the spread,
     * the array would not match a vararg of Flow and the call would not compile.
     */
    fun attachController(controller: EpoxyController, recyclerView: RecyclerView, fragment: Fragment, vararg flows: Flow<*>) =
        blueprint.extension.attachController(controller, recyclerView, fragment, *flows)

    /**
     * Works like attachController, but takes the binding in place of a fragment, and its flows are
     * spread the same way.
     */
    fun attachControllerToBinding(controller: EpoxyController, recyclerView: RecyclerView, binding: ViewDataBinding, vararg flows: Flow<*>) =
        blueprint.extension.attachControllerToBinding(controller, recyclerView, binding, *flows)

    fun createChannelGroup(group: NotificationChannelGroupCompat) = blueprint.extension.createChannelGroup(group)

    fun createChannels(channels: List<NotificationChannelCompat>) = blueprint.extension.createChannels(channels)
}
