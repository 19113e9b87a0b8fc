@file:JvmName("ChannelRegistrar")
@file:JvmMultifileClass

package blueprint.extension

import androidx.recyclerview.widget.RecyclerView
import kotlin.time.Duration

/** The click-throttle clock under the name the list and share screens read: [nowMillis]. */
fun currentTime(): Duration = nowMillis()

/** True while [now] is still within [interval] after [last]: the click comes too soon ([isTimeBefore]). */
fun isWithinInterval(last: Duration, interval: Duration, now: Duration): Boolean = isTimeBefore(last, interval, now)

/** Smoothly scrolls this list until the item at [position] rests at [alignment] ([smoothScrollTo]). */
fun RecyclerView.smoothSnapToPosition(position: Int, alignment: SnapAlignment, duration: Duration) =
    smoothScrollTo(this, position, alignment, duration)
