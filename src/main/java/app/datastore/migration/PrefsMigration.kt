package app.datastore.migration

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import app.datastore.preferences.MigrationCondition
import app.ui.MigrationTask
import java.io.IOException

/**
 * Moves the values of the shared preferences file [name] into a preferences store the first time
 * it is read: [keysToMigrate] ([MigrationDefaults.ALL_KEYS] for the whole file), while
 * [shouldRunMigration] says there is work; the moved keys are then removed from the file, and an
 * emptied file is deleted.
 */
class PrefsMigration(
    private val context: Context,
    private val name: String,
    keysToMigrate: Set<String>,
    private val shouldRunMigration: MigrationCondition,
    private val migration: MigrationTask,
) : DataMigration<Preferences> {

    private val sharedPrefs: SharedPreferences by lazy { context.getSharedPreferences(name, Context.MODE_PRIVATE) }

    /** The keys to move, or null for every key of the file. */
    private val keySet: MutableSet<String>? =
        if (keysToMigrate === MigrationDefaults.ALL_KEYS) null else keysToMigrate.toMutableSet()

    override suspend fun shouldMigrate(currentData: Preferences): Boolean {
        if (!shouldRunMigration.shouldRun(currentData)) return false
        val keys = keySet ?: return sharedPrefs.all.isNotEmpty()
        return keys.any { sharedPrefs.contains(it) }
    }

    override suspend fun migrate(currentData: Preferences): Preferences {
        val all = sharedPrefs.all
        val keys = keySet
        val values = if (keys == null) all else all.filterKeys { it in keys }
        return migration.migrate(values, currentData)
    }

    override suspend fun cleanUp() {
        val editor = sharedPrefs.edit()
        val keys = keySet
        if (keys == null) editor.clear() else keys.forEach { editor.remove(it) }
        if (!editor.commit()) throw IOException("Unable to delete migrated keys from SharedPreferences.")
        if (sharedPrefs.all.isEmpty()) context.deleteSharedPreferences(name)
        keys?.clear()
    }
}
