@file:JvmName("ChannelRegistrar")
@file:JvmMultifileClass

package blueprint.extension

import android.os.SystemClock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/** Time since boot as a Duration: a monotonic clock for click throttling and intervals. */
@JvmName("nowMillis")
fun nowMillis(): Duration = SystemClock.elapsedRealtime().milliseconds

/** [value] as a Duration object, for Java callers that post a time as a flow value. */
@JvmName("boxDuration")
fun boxDuration(value: Duration): Any = value

/** True while [now] is still within [interval] after [last], so the next action comes too soon. */
@JvmName("isTimeBefore")
fun isTimeBefore(last: Duration, interval: Duration, now: Duration): Boolean = now < last + interval

/** The full name of [day] in the app's language, such as "Monday" (DateTimeExtensionsKt.dayOfWeekName). */
fun dayName(day: java.time.DayOfWeek): String = DateTimeExtensionsKt.dayOfWeekName(day)
