package blueprint.extension

import android.view.View
import android.view.ViewTreeObserver
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.time.DayOfWeek
import java.time.OffsetDateTime
import java.time.temporal.TemporalAdjusters
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/*
 * Helpers the check-in, journal and More screens' binders use.
 */

/**
 * [lambda], a suspend lambda compiled as a plain two-argument function (value, continuation), as a
 * suspend block for collectIn: it is called with the value and the caller's continuation.
 */
@Suppress("UNCHECKED_CAST")
fun <T> suspending(lambda: Function2<*, *, *>): suspend (T) -> Unit = { value ->
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        (lambda as Function2<Any?, Any?, Any?>).invoke(value, continuation)
    }
}

/** The lifecycle owner the binding was given; throws when it has none yet. */
fun ownerOf(binding: ViewDataBinding): LifecycleOwner = binding.lifecycleOwner!!

/** The coroutine scope of the binding's lifecycle owner: cancelled when that owner is destroyed. */
fun bindingScope(binding: ViewDataBinding): CoroutineScope = ownerOf(binding).lifecycleScope

/**
 * Calls [onChange] with the previous and the new activated state of [view] each time a pass over
 * the view tree (layout or draw) finds that state changed; the first pass only records it.
 */
fun afterLayout(view: View, onChange: (Boolean, Boolean) -> Any?) {
    var last = view.isActivated
    view.viewTreeObserver.addOnPreDrawListener(
        object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                val now = view.isActivated
                if (now != last) {
                    val previous = last
                    last = now
                    onChange(previous, now)
                }
                return true
            }
        },
    )
}

/**
 * Scales the drag distance the pager needs before it starts turning a page by [factor]: above 1 a
 * page turns less easily, below 1 more easily. ViewPager2 keeps its RecyclerView and that view's
 * touch slop private, so both are reached by reflection.
 */
fun setPageOverlap(pager: ViewPager2, factor: Float) {
    val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    recyclerViewField.isAccessible = true
    val recyclerView = recyclerViewField.get(pager) as RecyclerView
    val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    touchSlopField.isAccessible = true
    val touchSlop = touchSlopField.get(recyclerView) as Int
    touchSlopField.set(recyclerView, (touchSlop * factor).toInt())
}

/**
 * Calls [callback] with the position of each page [pager] selects, until the lifecycle owner of
 * [binding] is destroyed.
 */
fun onPageSelected(pager: ViewPager2, binding: ViewDataBinding, callback: (Int) -> Any?) {
    val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            callback(position)
        }
    }
    pager.registerOnPageChangeCallback(pageCallback)
    ownerOf(binding).lifecycle.addObserver(
        LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) pager.unregisterOnPageChangeCallback(pageCallback)
        },
    )
}

/** Whether [pager] has a page after the current one. */
fun hasNextPage(pager: ViewPager2): Boolean {
    val count = pager.adapter?.itemCount ?: 0
    return pager.currentItem + 1 < count
}

/** Midnight of the Sunday that starts the week of [time] (weeks run Sunday to Saturday). */
fun startOfWeek(time: OffsetDateTime): OffsetDateTime =
    time.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)).toLocalDate().atStartOfDay()
        .atOffset(time.offset)
