/*
 * Closeable statement that binds a double, string, blob, long or null at a parameter index; note
 * that bindBlob takes the value before the index.
 */
package app.db;

import java.io.Closeable;

public interface SqlStatement extends Closeable {
    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(byte[] value, int index);

    void bindLong(int index, long value);

    void bindNull(int index);
}
