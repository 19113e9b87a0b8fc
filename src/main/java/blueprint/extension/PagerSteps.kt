@file:JvmName("ChannelRegistrar")
@file:JvmMultifileClass

package blueprint.extension

import androidx.viewpager2.widget.ViewPager2
import kotlin.time.Duration

/** Moves [this] pager one page on once [delay] has passed, when there is a next page then. */
fun ViewPager2.nextPageAfter(delay: Duration) {
    postDelayed({ nextPage() }, delay.inWholeMilliseconds)
}

/** Moves [this] pager one page back once [delay] has passed, when it is not on its first page then. */
fun ViewPager2.previousPageAfter(delay: Duration) {
    postDelayed({ previousPage() }, delay.inWholeMilliseconds)
}

/**
 * True while [this] pager has a page after the one it shows: the Amen buttons (AmenClickListener)
 * turn the page then, and save only on the last page.
 */
fun ViewPager2.isAtEnd(): Boolean = hasNextPage(this)

/** Moves [pager] one page back and answers true, or answers false when it is on its first page. */
fun goBack(pager: ViewPager2): Boolean {
    val moved = pager.currentItem > 0
    pager.previousPage()
    return moved
}
