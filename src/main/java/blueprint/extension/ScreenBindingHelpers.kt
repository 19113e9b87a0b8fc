package blueprint.extension

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import java.time.DayOfWeek
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/*
 * Further helpers of the screen binders: lifecycle hooks, pager hooks, list and ad state holders.
 */

/** A flow the binders read as state: any StateFlow. */
typealias StateStream = StateFlow<*>

/**
 * Collects [flow] while the binding's lifecycle owner lives, handing each value to a recovered
 * coroutine class (a [coroutines.impl.SuspendLambda] implementing Function2) as kotlin calls a
 * suspend lambda: with the value and the caller's continuation.
 */
fun <T> collectIn(
    flow: Flow<T>,
    binding: ViewDataBinding,
    context: CoroutineContext = Dispatchers.Main,
    block: coroutines.impl.SuspendLambda,
): Job = collectIn(flow, binding, context, suspendBlock<T>(block))

/**
 * A recovered coroutine class as a suspend block: called with the value and the caller's continuation (as a
 * [coroutines.context.Continuation2], which some of the classes cast it to).
 */
@Suppress("UNCHECKED_CAST")
fun <T> suspendBlock(block: coroutines.impl.SuspendLambda): suspend (T) -> Unit = { value ->
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        // Classes that cast the continuation to the recovered coroutines.context.Continuation2 get it wrapped so.
        (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(value, coroutines.context.Continuation2.of(continuation))
    }
}

/** The lifecycle owner the binding was given (the fragment's view owner). */
fun ownerOf(binding: ViewDataBinding): LifecycleOwner = binding.lifecycleOwner!!

/** The coroutine scope of the binding's lifecycle owner: cancelled when its view is destroyed. */
fun bindingScope(binding: ViewDataBinding): CoroutineScope = ownerOf(binding).lifecycleScope

/** Collects [flow] while [owner] lives; [block] runs in [context]. */
fun <T> collectWithOwner(
    flow: Flow<T>,
    owner: LifecycleOwner,
    context: CoroutineContext = Dispatchers.Main,
    block: suspend (T) -> Unit,
): Job = flow.collectWithLifecycle(owner, context, context, block)

/** Runs [action] each time [lifecycle] passes [event]. */
fun onLifecycle(action: () -> Any?, event: Lifecycle.Event, lifecycle: Lifecycle) {
    onLifecycleEvent(lifecycle) { current -> if (current == event) action() }
}

/** Runs [action] with [view] once it has been laid out: at once when it already is. */
fun afterLayout(view: View, action: (View) -> Any?) {
    if (view.isLaidOut && !view.isLayoutRequested) {
        action(view)
        return
    }
    view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
        ) {
            v.removeOnLayoutChangeListener(this)
            action(v)
        }
    })
}

/** True when [pager] has a page after the current one. */
fun hasNextPage(pager: ViewPager2): Boolean = pager.currentItem + 1 < (pager.adapter?.itemCount ?: 0)

/**
 * Calls [callback] with the position of each page [pager] selects, while the binding's lifecycle
 * owner lives; the callback is removed when that owner is destroyed.
 */
fun onPageSelected(pager: ViewPager2, binding: ViewDataBinding, callback: (Int) -> Any?) {
    val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            callback(position)
        }
    }
    pager.registerOnPageChangeCallback(pageCallback)
    ownerOf(binding).lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) pager.unregisterOnPageChangeCallback(pageCallback)
    })
}

/**
 * Lets the pages beside the current one be drawn into it: [overlap] pages on each side (at least
 * one) are kept laid out, and the pager no longer clips them.
 */
fun setPageOverlap(pager: ViewPager2, overlap: Float) {
    pager.offscreenPageLimit = Math.ceil(overlap.toDouble()).toInt().coerceAtLeast(1)
    pager.clipChildren = false
    pager.clipToPadding = false
}

/** The start (Sunday, midnight) of the week that holds [time]. */
fun startOfWeek(time: OffsetDateTime): OffsetDateTime =
    time.truncatedTo(ChronoUnit.DAYS).with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))

/** The native ad of one screen: [d] holds its loaded ad view (null until one has loaded). */
class AdHolder : DataHolder(null) {
    val d: MutableStateFlow<Any?>
        get() = flow
}

fun newAdHolder(): AdHolder = AdHolder()

/** The items of one list screen, published as state (an empty list until the first load). */
class ListState : DataHolder(emptyList<Any?>()) {
    val items: MutableStateFlow<Any?>
        get() = flow
}

fun newListState(): ListState = ListState()

/** Hands the built models of a controller to [action] before they are shown. */
class ModelInterceptor(private val action: (MutableList<EpoxyModel<*>>) -> Any?) : EpoxyController.Interceptor {
    override fun intercept(models: MutableList<EpoxyModel<*>>) {
        action(models)
    }
}

/**
 * Small predicates and callbacks keyed by [kind]. 4: the filter of the check-in's written text
 * (onFragmentResult), which accepts every change. 5: the More screen's feed callback, which takes every update.
 */
class KeyedCallback(val kind: Int) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = when (kind) {
        4, 5 -> true
        else -> throw IllegalArgumentException("KeyedCallback kind $kind")
    }
}

/** Moves [this] pager one page on, when there is a next page. */
fun ViewPager2.nextPage() {
    if (hasNextPage(this)) currentItem += 1
}

/** Moves [this] pager one page back, when it is not on the first page. */
fun ViewPager2.previousPage() {
    if (currentItem > 0) currentItem -= 1
}
