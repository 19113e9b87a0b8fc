@file:JvmName("ChannelRegistrar")
@file:JvmMultifileClass

package blueprint.extension

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

fun lifecycleOf(owner: LifecycleOwner): Lifecycle = owner.lifecycle

/** Scope of the binding's lifecycle owner, so the work ends when the bound view goes away. */
fun lifecycleScope(binding: ViewDataBinding): CoroutineScope = binding.lifecycleOwner!!.lifecycleScope

fun lifecycleScope(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope

/** Scope of the fragment's view, ended when the view is destroyed. */
fun getViewScope(fragment: Fragment): CoroutineScope = fragment.viewLifecycleOwner.lifecycleScope

/** Calls [block] with every event of [lifecycle] until it is destroyed. */
fun observeAnyEvent(lifecycle: Lifecycle, block: (Lifecycle.Event) -> Any?) {
    lifecycle.addObserver(OnLifecycleEventObserver(Lifecycle.Event.ON_ANY, lifecycle) { block(it) })
}

/** Calls [block] once [lifecycle] is destroyed. */
fun observeDestroy(lifecycle: Lifecycle, block: () -> Any?) {
    lifecycle.addObserver(OnLifecycleEventObserver(Lifecycle.Event.ON_DESTROY, lifecycle) { block() })
}

/** Calls [block] on each [event] of [owner]'s lifecycle. */
fun onEvent(block: (Lifecycle.Event) -> Any?, event: Lifecycle.Event, owner: LifecycleOwner) {
    val lifecycle = owner.lifecycle
    lifecycle.addObserver(OnLifecycleEventObserver(event, lifecycle) { block(it) })
}

/** Whether [lifecycle]'s current state is at least [state]. */
fun isAtLeast(lifecycle: Lifecycle, state: Lifecycle.State): Boolean = lifecycle.currentState.isAtLeast(state)
