package blueprint.extension

import java.time.temporal.TemporalAccessor
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The clock of the ringing alarm's screen (app.ui.TimeDisplayCoroutine): a time in a pattern, and a
 * tick each second on which the clock shows the time anew.
 */
object TimeFormat {
    /** Read by the clock, which uses none of it. */
    @JvmField
    val mode = 0

    @JvmStatic
    fun format(time: TemporalAccessor, pattern: String): String = TimeUtils.format(time, pattern)

    /** A Unit at once and then each second, while collected. */
    @JvmField
    val ticks: Flow<Unit> = flow {
        while (true) {
            emit(Unit)
            delay(1000)
        }
    }
}
