package blueprint.extension

import java.time.OffsetDateTime

/** [TimeUtils.now] under the name a finished plan day (app/ui/ReadingPlanChangeListener) reads the time by. */
object Clock {
    @JvmStatic
    fun now(): OffsetDateTime = TimeUtils.now()
}
