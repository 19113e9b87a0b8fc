@file:JvmName("RecyclerScroll")

package blueprint.extension

import androidx.recyclerview.widget.RecyclerView
import kotlin.time.Duration

/** Smoothly scrolls to [position], bringing it to rest at [alignment] over about [duration]. */
fun RecyclerView.scrollTo(position: Int, alignment: SnapAlignment, duration: Duration) =
    smoothScrollTo(this, position, alignment, duration)
