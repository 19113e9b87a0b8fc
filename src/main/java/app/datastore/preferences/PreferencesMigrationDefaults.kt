package app.datastore.preferences

/** Defaults of the preferences store's migration from shared preferences. */
object PreferencesMigrationDefaults {
    /** The key set meaning "every key of the file" (compared by identity, never read). */
    @JvmField
    val ALL_KEYS: LinkedHashSet<String> = LinkedHashSet()
}
