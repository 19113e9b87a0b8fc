package blueprint.extension

import android.view.View
import android.view.ViewTreeObserver
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import binding.BindingRef
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The options the recovered [bindEvent] calls pass (all 4). The action runs on changes only, never at bind: the
 * reading plan's summary (UiStateCollector kind 16) divides by the chosen chapters a day, which a book's tap sets.
 */
class EventOptions(val flags: Int)

/**
 * Calls [action] with the event's [BindingRecord] (the property and [binding]) each time the binding
 * notifies a change of the property [propertyId] (a BR id), until the binding's lifecycle owner is destroyed.
 */
fun bindEvent(propertyId: Int, options: EventOptions, action: (Any?) -> Any?, binding: ViewDataBinding) {
    val record = BindingRecord(propertyId, null, action, binding as BindingRef)
    val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, changedId: Int) {
            if (changedId == propertyId) action(record)
        }
    }
    binding.addOnPropertyChangedCallback(callback)
    ownerOf(binding).lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) binding.removeOnPropertyChangedCallback(callback)
    })
}

/**
 * Calls [behavior] with the previous and the new activated state of [view] (which the screens' bindings set on their
 * sound's animation) each time it changes (checked before every draw, by the recovered [ViewStateSyncListener], which
 * starts from no state: the first draw tells the state from null), until the view is detached.
 */
fun attachBehavior(view: View, behavior: (Any?, Any?) -> Any?) {
    val listener = stateSyncListener(view, behavior)
    view.viewTreeObserver.addOnPreDrawListener(listener)
    view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}
        override fun onViewDetachedFromWindow(v: View) {
            v.viewTreeObserver.removeOnPreDrawListener(listener)
            v.removeOnAttachStateChangeListener(this)
        }
    })
}

/**
 * Pages of [pager] that slide out fade and shrink with their distance from the current page;
 * at [depth] pages away a page is invisible.
 */
fun applyPageDepth(pager: ViewPager2, depth: Float) {
    pager.setPageTransformer { page, position ->
        val distance = abs(position).coerceAtMost(depth)
        page.alpha = 1f - distance / depth
        val scale = 1f - 0.15f * distance / depth
        page.scaleX = scale
        page.scaleY = scale
    }
}

/** Collects [this] while the fragment's view lives, handing each value to [block]. */
fun <T> Flow<T>.collectWithFragment(fragment: Fragment, block: suspend (T) -> Unit): Job =
    collectWithOwner(this, fragment.viewLifecycleOwner, block = block)

/** As above, handing each value to a recovered coroutine class, as kotlin calls a suspend lambda. */
fun <T> Flow<T>.collectWithFragment(fragment: Fragment, block: coroutines.impl.SuspendLambda): Job =
    collectWithFragment(fragment, suspendBlock<T>(block))

private fun setController(controller: EpoxyController, recyclerView: RecyclerView) {
    if (recyclerView is EpoxyRecyclerView) {
        recyclerView.setController(controller)
    } else {
        recyclerView.adapter = controller.adapter
    }
}

/**
 * Attaches [controller] to [recyclerView]; it builds once now and again whenever any of [flows]
 * emits, with the latest value of each, while the fragment's view lives.
 */
fun attachController(
    controller: EpoxyController,
    recyclerView: RecyclerView,
    fragment: Fragment,
    vararg flows: Flow<*>,
): Job {
    setController(controller, recyclerView)
    val values = combine(flows.toList()) { it.toList() }
    return fragment.viewLifecycleOwner.lifecycleScope.launch {
        if (flows.isEmpty()) rebuild(controller, emptyList()) else values.collect { rebuild(controller, it) }
    }
}

/** As [attachController], for the lifetime of the binding's lifecycle owner. */
fun attachControllerToBinding(
    controller: EpoxyController,
    recyclerView: RecyclerView,
    binding: ViewDataBinding,
    vararg flows: Flow<*>,
): Job = bindModels(controller, recyclerView, binding, *flows)

/** A [ViewStateSyncListener] on [view] that tells [onActivated] of its activated state alone. */
fun stateSyncListener(view: View, onActivated: (Any?, Any?) -> Any?): ViewTreeObserver.OnPreDrawListener {
    val ignored: (Any?, Any?) -> Any? = { _, _ -> Unit }
    return ViewStateSyncListener(view, view, Ref.ObjectRef<Any?>(), ignored, Ref.ObjectRef<Any?>(), ignored, Ref.ObjectRef<Any?>(), onActivated)
}
