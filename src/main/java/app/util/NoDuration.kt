package app.util

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/** The default click throttle: a click within this time of the last accepted one is ignored. */
object NoDuration {
    val value: Duration = 500.milliseconds

    /** [value] under the name the list and share screens read. */
    val interval: Duration get() = value
}
