@file:JvmName("ChannelRegistrar")
@file:JvmMultifileClass

package blueprint.extension

import android.util.DisplayMetrics
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.ModelCollector
import kotlin.time.Duration

/** Sets the padding sides that are given and keeps the others. */
fun applyPadding(view: View, left: Int?, top: Int?, right: Int?, bottom: Int?) {
    view.setPadding(
        left ?: view.paddingLeft,
        top ?: view.paddingTop,
        right ?: view.paddingRight,
        bottom ?: view.paddingBottom,
    )
}

/** Scrolls [recyclerView] smoothly back to its first item. */
fun smoothScrollToStart(recyclerView: RecyclerView) = recyclerView.smoothScrollToPosition(0)

/** Sets the layout width and height that are given and keeps the other. */
fun setSize(view: View, width: Int?, height: Int?) {
    val params = view.layoutParams ?: return
    if (width != null) params.width = width
    if (height != null) params.height = height
    view.layoutParams = params
}

/** Shows the keyboard for [editText] after [delay], once its window can take focus. */
@JvmName("showSoftInput")
fun showSoftInput(editText: EditText, delay: Duration) {
    editText.postDelayed({ setSoftInputVisible(editText, true) }, delay.inWholeMilliseconds)
}

/** Ids handed out by each controller (or collector) in the build running now. */
private val modelIdCounters = java.util.WeakHashMap<ModelCollector, IntArray>()

/**
 * The id of the next model [controller] adds in the build running now: counted from 0 in each
 * build, so ids are unique within one build and the same from one build to the next. A collector
 * apart from a controller serves one build, and counts from 0 too.
 */
fun nextModelId(controller: ModelCollector): Int = synchronized(modelIdCounters) {
    val counter = modelIdCounters.getOrPut(controller) {
        val fresh = IntArray(1)
        // Each finished build starts the count again for the next one.
        if (controller is EpoxyController) {
            controller.addModelBuildListener { synchronized(modelIdCounters) { fresh[0] = 0 } }
        }
        fresh
    }
    counter[0]++
}

/**
 * Smoothly scrolls [recyclerView] until the item at [position] rests at [alignment], taking about
 * [duration] for a screen's worth of scrolling.
 */
@JvmName("smoothScrollTo")
fun smoothScrollTo(recyclerView: RecyclerView, position: Int, alignment: SnapAlignment, duration: Duration) {
    val layoutManager = recyclerView.layoutManager ?: return
    val scroller = AlignedScroller(recyclerView, alignment, duration)
    scroller.targetPosition = position
    layoutManager.startSmoothScroll(scroller)
}

/** A smooth scroller that brings its target to the start, centre or end of the list. */
private class AlignedScroller(
    val recyclerView: RecyclerView,
    val alignment: SnapAlignment,
    val duration: Duration,
) : LinearSmoothScroller(recyclerView.context) {
    override fun getVerticalSnapPreference(): Int = snapPreference()

    override fun getHorizontalSnapPreference(): Int = snapPreference()

    private fun snapPreference(): Int = when (alignment) {
        SnapAlignment.START -> SNAP_TO_START
        SnapAlignment.END -> SNAP_TO_END
        SnapAlignment.CENTER -> SNAP_TO_ANY
    }

    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
        if (alignment == SnapAlignment.CENTER) {
            (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
        } else {
            super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference)
        }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        val extent = maxOf(recyclerView.height, recyclerView.width, 1)
        return duration.inWholeMilliseconds.toFloat() / extent
    }
}
