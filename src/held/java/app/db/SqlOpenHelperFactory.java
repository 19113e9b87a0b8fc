package app.db;

import dbconfig.DatabaseConfig;

/**
 * Builds the database handle for one configuration; callers own the returned handle and must close
 * it.
 */
public interface SqlOpenHelperFactory {
    SqlDatabase create(DatabaseConfig databaseConfig);
}
