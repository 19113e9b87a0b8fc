/*
 * Supplies one value for a TreeListScreen, chosen by kind. It returns the week position,
 * day-of-week time or ad unit argument; the start or end of the week of lazyValue1; the local date
 * of lazyValue4; or whether lazyValue4 falls between lazyValue2 and lazyValue3.
 */
package app.ui

import app.ads.core.ActionKind as ADUnit
import blueprint.extension.isBetweenWeekDate
import blueprint.extension.toEndOfWeek
import blueprint.extension.weekStart
import java.time.OffsetDateTime

class WeekValueSupplier(
    @field:JvmField val screen: TreeListScreen,
    @field:JvmField val kind: Int
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        // A missing argument, or one of a different type, fails the cast and throws.
        0 -> (screen.requireArguments().get("WEEK_POSITION_KEY") as Int)
        1 -> (screen.requireArguments().get("NOW_DAY_OF_WEEK_KEY") as OffsetDateTime)
        2 -> (screen.lazyValue1.value as OffsetDateTime).weekStart()
        3 -> (screen.lazyValue1.value as OffsetDateTime).toEndOfWeek()
        4 -> (screen.lazyValue4.value as OffsetDateTime).toLocalDate()
        // The bounds are read from lazyValue2 and lazyValue3, not computed from lazyValue1 here.
        5 -> (screen.lazyValue4.value as OffsetDateTime).isBetweenWeekDate(
            start = (screen.lazyValue2.value as OffsetDateTime),
            end = (screen.lazyValue3.value as OffsetDateTime)
        )
        else -> screen.requireArguments().get("ADUNIT_KEY") as ADUnit
    }
}
