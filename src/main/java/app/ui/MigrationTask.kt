package app.ui

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlin.coroutines.Continuation

/**
 * The data step of a shared preferences migration ([arity] is the step's argument count with its
 * continuation); [kind] 4 copies values into a preferences store.
 */
class MigrationTask(
    @JvmField val arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) {
    /**
     * [currentData] with every value of [values] whose key it does not hold yet, typed by the value
     * (Boolean, Float, Int, Long, String, string set); keys already in the store keep their value.
     */
    fun migrate(values: Map<String, *>, currentData: Preferences): Preferences {
        require(kind == 4) { "No migration step of kind $kind" }
        val currentKeys = currentData.asMap().keys.map { it.name }
        val preferences = currentData.toMutablePreferences()
        for ((key, value) in values) {
            if (key in currentKeys) continue
            when (value) {
                is Boolean -> preferences[booleanPreferencesKey(key)] = value
                is Float -> preferences[floatPreferencesKey(key)] = value
                is Int -> preferences[intPreferencesKey(key)] = value
                is Long -> preferences[longPreferencesKey(key)] = value
                is String -> preferences[stringPreferencesKey(key)] = value
                is Set<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    preferences[stringSetPreferencesKey(key)] = value as Set<String>
                }
            }
        }
        return preferences.toPreferences()
    }
}
