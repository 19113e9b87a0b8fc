package app.datastore.migration

/** Defaults of [PrefsMigration]. */
object MigrationDefaults {
    /** The key set meaning "every key of the file" (compared by identity, never read). */
    @JvmField
    val ALL_KEYS: LinkedHashSet<String> = LinkedHashSet()
}
