/*
 * Waits delayMillis, lets the splash show an ad if ready, waits seven more seconds, then
 * navigates.
 */
package app.ui

import iv.dradatia.ui.dest.SplashFragment
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal suspend fun runSplashTimer(source: SplashFragment) {
    val delay = source.delayMillis
    delay(delay)
    source.showAdIfReady()
    val timeout = 7.seconds
    delay(timeout)
    source.navigateOnce()
}
