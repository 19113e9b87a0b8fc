package analytics

import android.os.Bundle
import app.AppContext
import com.amplitude.android.Amplitude
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's analytics: Firebase Analytics, and the event tracker the Application sets up once the
 * user's tracking decision is known. User properties go to Firebase; events go to both.
 */
object Analytics {
    @JvmField
    val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(AppContext.application())

    @JvmStatic
    var eventTracker: Amplitude? = null

    /** The event tracker, under the name the start-up task reads it by; set in the Application's onCreate. */
    val amplitude: Amplitude
        get() = eventTracker!!

    fun setUserProperties(vararg properties: Pair<UserProperty, Any?>) {
        for ((property, value) in properties) {
            firebaseAnalytics.setUserProperty(property.key, value?.toString())
        }
    }

    fun setProperties(vararg properties: Pair<AnalyticsProperty, Any?>) {
        for ((property, value) in properties) {
            firebaseAnalytics.setUserProperty(property.key, value?.toString())
        }
    }

    /** Sets one user property given as (property, value); the property's name is its toString. */
    @JvmStatic
    fun logEvent(property: Pair<*, *>) {
        val name = (property.first as? UserProperty)?.key ?: (property.first as? AnalyticsProperty)?.key ?: property.first.toString()
        firebaseAnalytics.setUserProperty(name, property.second?.toString())
    }

    /** [logEvent] for the pair of the alarm toggles (app/prefs/TodayVerseAlarmToggle and the two like it). */
    @JvmStatic
    fun send(property: basics.ApiKeyInfo) = logEvent(Pair(property.first, property.second))

    /** [logEvent] for the pair of app/prefs/SetBibleTypeSuspend and SetPremiumSuspend. */
    @JvmStatic
    fun logEvent(property: L9.i_2) = logEvent(Pair(property.first, property.second))

    fun track(name: String) {
        firebaseAnalytics.logEvent(name, Bundle())
        eventTracker?.track(name)
    }
}
