package app.tracking

import android.os.Bundle
import analytics.Analytics

/** Logs the app's analytics events: to Firebase Analytics with their parameters, and to the event tracker by name. */
object EventTracker {

    /** Logs [event] with [params], each (name, value); a null value is left out. */
    @JvmStatic
    fun logEvent(event: String, params: Array<out Pair<*, *>>) {
        val bundle = Bundle()
        for ((name, value) in params) {
            when (value) {
                null -> {}
                is Int -> bundle.putInt(name.toString(), value)
                is Long -> bundle.putLong(name.toString(), value)
                is Double -> bundle.putDouble(name.toString(), value)
                is Boolean -> bundle.putBoolean(name.toString(), value)
                else -> bundle.putString(name.toString(), value.toString())
            }
        }
        Analytics.firebaseAnalytics.logEvent(event, bundle)
        Analytics.eventTracker?.track(event)
    }
}
