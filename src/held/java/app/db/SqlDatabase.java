package app.db;

import sqlcursor.SqlCursorHolder;

import java.io.Closeable;

/**
 * Closeable database handle; closing it releases the underlying connection.
 */
public interface SqlDatabase extends Closeable {
    SqlCursorHolder compileStatement();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
