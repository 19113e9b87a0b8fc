package preference

import storage.PreferenceStorage

/** The preference layout version the stored values were last migrated to (0: never). */
object MigrationPreference {
    private val prefs by lazy { PreferenceStorage.instance.open("MigrationPreference") }

    var version: Int
        get() = prefs.getInt("version", 0)
        set(value) = prefs.edit().putInt("version", value).apply()
}
