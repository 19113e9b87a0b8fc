@file:JvmName("ClickPagerNames")

package blueprint.extension

import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import app.util.NoDuration
import kotlin.time.Duration

// The onboarding and player pagers' click handlers call the throttle clock, the pager steps and the
// keyboard helper under these names; each is the helper it calls.

/** The click-throttle clock: [nowMillis]. */
fun now(): Duration = nowMillis()

/** True while [now] is still within the default throttle after [last] ([isTimeBefore]). */
fun isThrottled(last: Duration, interval: NoDuration, now: Duration): Boolean = isTimeBefore(last, interval.value, now)

/** Moves one page forward ([nextPage]). */
fun ViewPager2.moveNext() = nextPage()

/** Moves one page back ([previousPage]). */
fun ViewPager2.movePrevious() = previousPage()

/** The previous arrow's step: moves one page back after [delay] ([previousPageAfter]). */
fun ViewPager2.smoothScrollDelayed(delay: Duration) = previousPageAfter(delay)

/** Moves [pager] one page forward ([nextPage]). */
fun refreshPager(pager: ViewPager2) = pager.nextPage()

/** The previous button's step: moves [pager] one page back after [delay] ([previousPageAfter]). */
fun refreshPagerDelayed(pager: ViewPager2, delay: Duration) = pager.previousPageAfter(delay)

/** Hides the keyboard before the pager of [binding] moves. */
fun prepare(binding: ViewDataBinding) = setSoftInputVisible(binding.root, false)

/** Hides the keyboard before the pager of [binding] moves. */
fun resetControls(binding: ViewDataBinding) = setSoftInputVisible(binding.root, false)

/** Hides the keyboard before this binding's pager moves. */
fun ViewDataBinding.resetPagerState() = setSoftInputVisible(root, false)
