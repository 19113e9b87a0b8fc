/*
 * Builds an SqlDatabase from a SupportSQLiteOpenHelper configuration; the database it returns is
 * Closeable.
 */
package app.db;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface SqlOpenHelperFactory {
    SqlDatabase create(SupportSQLiteOpenHelper.Configuration databaseConfig);
}
