package time

import analytics.AnalyticsEvent
import android.content.Context
import content.ContentCategory
import event.EventLogger
import iv.dradatia.constant.param

/** Records in analytics the sessions finished from an alarm. */
object TimeOverride {

    /**
     * The amen of [category]'s session, reached from its alarm: logged as that session's amen
     * event with the alarm's type ("type" to "prayer alarm" and so on).
     */
    @JvmStatic
    fun track(context: Context, category: ContentCategory) {
        val event = when (category) {
            ContentCategory.DEVOTION -> AnalyticsEvent.AMEN_DAILY_VERSE
            ContentCategory.CHECK_IN -> AnalyticsEvent.AMEN_CHECK_IN
            ContentCategory.PRAYER -> AnalyticsEvent.AMEN_NIGHT_PRAYER
        }
        EventLogger.log(event, category.param())
    }
}
