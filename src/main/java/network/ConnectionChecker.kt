package network

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/**
 * How often the connection is checked, and what a check does; the Application sets both.
 * [connected] holds the last result.
 */
object ConnectionChecker {
    var checkInterval: Duration = 10.minutes
    var onCheck: () -> Unit = {}
    @Volatile
    var connected: Boolean = false
}
