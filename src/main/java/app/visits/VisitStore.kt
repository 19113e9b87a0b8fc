package app.visits

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * The days on which the app was opened, kept in a preferences store: each day set holds day keys,
 * and [countKey] the number of sets that hold today (ScreenBinder kind 3 trims the store to today).
 */
class VisitStore(private val zone: ZoneId = ZoneId.systemDefault()) {

    /** The key of the calendar day (in [zone]) that holds [millis], as an ISO date. */
    fun dayKey(millis: Long): String = LocalDate.ofInstant(Instant.ofEpochMilli(millis), zone).toString()

    companion object {
        @JvmField
        val countKey: Preferences.Key<Long> = longPreferencesKey("visit_count")
    }
}
