/*
 * An abstract SqliteDatabase subclass that adds no members of its own.
 */
package blueprint.room

import sqlite.SqliteDatabase

abstract class BlueprintRoomDatabase : SqliteDatabase()
