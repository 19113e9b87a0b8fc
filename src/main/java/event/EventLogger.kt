package event

import analytics.Analytics
import analytics.AnalyticsEvent
import androidx.core.os.bundleOf

/** Logs an app event to analytics under the event's key, with its parameters if any. */
object EventLogger {
    @JvmStatic
    fun log(event: AnalyticsEvent, vararg params: Pair<String, Any?>) {
        if (params.isEmpty()) {
            Analytics.track(event.key)
            return
        }
        Analytics.firebaseAnalytics.logEvent(event.key, bundleOf(*params))
        Analytics.eventTracker?.track(event.key)
    }
}
