package event

import analytics.Analytics
import analytics.AnalyticsEvent

/** Logs an app event to analytics under the event's key. */
object EventLogger {
    fun log(event: AnalyticsEvent) {
        Analytics.track(event.key)
    }
}
