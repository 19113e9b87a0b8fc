package blueprint.extension

import java.time.OffsetDateTime

/*
 * The journal's weeks run Sunday to Saturday (TreeListScreen.WEEK_FIELDS).
 */

/** The start of the week that holds [this]: its Sunday at midnight. */
fun OffsetDateTime.weekStart(): OffsetDateTime = startOfWeek(this)

/** The last instant of the week that holds [this]: the nanosecond before the next Sunday. */
fun OffsetDateTime.toEndOfWeek(): OffsetDateTime = weekStart().plusWeeks(1).minusNanos(1)

/** True when [this] lies from [start] to [end], both included. */
fun OffsetDateTime.isBetweenWeekDate(start: OffsetDateTime, end: OffsetDateTime): Boolean =
    !isBefore(start) && !isAfter(end)
