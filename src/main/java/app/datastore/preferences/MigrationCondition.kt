package app.datastore.preferences

import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

/**
 * Whether a shared preferences migration still has work: always for every key
 * ([PreferencesMigrationDefaults.ALL_KEYS]), otherwise while one of [keysToMigrate] is not in the
 * store yet.
 */
class MigrationCondition(
    private val keysToMigrate: Set<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) {
    fun shouldRun(currentData: Preferences): Boolean {
        if (keysToMigrate === PreferencesMigrationDefaults.ALL_KEYS) return true
        val present = currentData.asMap().keys.map { it.name }
        return keysToMigrate.any { it !in present }
    }
}
