@file:JvmName("EpoxyTimings")

package timing

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/** Shortest gap between two model builds requested through a controller's request flow, in milliseconds. */
const val SamplePeriod = 100L

/** How long a smooth scroll to a list position takes. */
val scrollDuration: Duration = 300.milliseconds

/** The click throttle of the pager arrows: [app.util.NoDuration.value]. */
val clickInterval: Duration get() = app.util.NoDuration.value
