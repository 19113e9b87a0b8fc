package app.ui

import app.ads.core.ADUnit
import blueprint.extension.isBetweenWeekDate
import blueprint.extension.toEndOfWeek
import blueprint.extension.weekStart
import `j$`.time.OffsetDateTime

class WeekValueSupplier(
    @field:JvmField val screen: TreeListScreen,
    @field:JvmField val kind: Int
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> (screen.requireArguments().get("WEEK_POSITION_KEY") as Int)
        1 -> (screen.requireArguments().get("NOW_DAY_OF_WEEK_KEY") as OffsetDateTime)
        2 -> (screen.nowDayOfWeek.value as OffsetDateTime).weekStart()
        3 -> (screen.nowDayOfWeek.value as OffsetDateTime).toEndOfWeek()
        4 -> (screen.date.value as OffsetDateTime).toLocalDate()
        5 -> (screen.date.value as OffsetDateTime).isBetweenWeekDate(
            start = (screen.startOfWeek.value as OffsetDateTime),
            end = (screen.endOfWeek.value as OffsetDateTime)
        )
        else -> screen.requireArguments().get("ADUNIT_KEY") as ADUnit
    }
}
