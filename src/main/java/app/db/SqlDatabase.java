/*
 * Closeable database handle that exposes a SupportSQLiteDatabase and can turn write-ahead logging
 * on or off.
 */
package app.db;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.Closeable;

public interface SqlDatabase extends Closeable {
    SupportSQLiteDatabase compileStatement();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
