package blueprint.room

import O0.SqliteDatabase

/**
 * Adds nothing to SqliteDatabase. Concrete subclasses supply the actual database.
 */
abstract class BlueprintRoomDatabase : SqliteDatabase()
