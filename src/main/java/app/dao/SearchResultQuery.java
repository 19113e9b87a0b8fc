/*
 * Callable that runs a prepared Room query on a SearchResultInsertFlow's database and maps each
 * row of text and createdAt to a SearchResult. Both branches of call map rows identically and
 * always close the cursor. Mode 0 also releases the query in its finally block, while other modes
 * leave it acquired for repeated calls. finalize releases the query only in mode 1.
 */
package app.dao;

import java.time.OffsetDateTime;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomSQLiteQuery;
import converters.DateTimeConverter;

public final class SearchResultQuery implements Callable {
    /**
     * Only 0 takes the first branch of call; every other value takes the default branch.
     */
    public final int mode;
    public final SearchResultInsertFlow dao;

    /**
     * A RoomSQLiteQuery goes back to Room's shared pool on release, so this field must not be used
     * after it is released.
     */
    public final RoomSQLiteQuery statement;

    public SearchResultQuery(final SearchResultInsertFlow searchResultInsertFlow, final RoomSQLiteQuery statement, final int mode) {
        super();
        this.mode = mode;
        this.dao = searchResultInsertFlow;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // Mode 0 releases the query after reading; mode 1 releases it on finalize
        switch (this.mode) {
            case 0: {
                // The false argument asks DBUtil.query not to copy the cursor into memory, and
                // null means no cancellation signal.
                final Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
                try {
                    // Columns are looked up by name once, before the loop. A missing column throws
                    // IllegalArgumentException and goes straight to the finally block.
                    final int textColumn = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    final int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    // The list is presized to the row count. An empty table yields an empty list,
                    // not null.
                    final ArrayList list = new ArrayList(cursor.getCount());
                    while(cursor.moveToNext()) {
                        final String text = cursor.getString(textColumn);
                        // A NULL text column fails this check with an exception instead of
                        // building a SearchResult with null text.
                        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                        String createdAtText;
                        // A NULL column is passed to the converter as null. Whenever the converter
                        // yields null, the whole read fails with IllegalStateException.
                        if(cursor.isNull(createdAtColumn)) {
                            createdAtText = null;
                        }
                        else {
                            createdAtText = cursor.getString(createdAtColumn);
                        }
                        final OffsetDateTime createdAt = DateTimeConverter.toOffsetDateTime(createdAtText);
                        if(createdAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                        }
                        list.add(new SearchResult(text, createdAt));
                    }
                    // The list is returned only after the finally block has closed the cursor and,
                    // in this mode, released the query.
                    return list;
                }
                finally {
                    // Closing and releasing happen even when mapping throws. After release the
                    // query is back in Room's pool, so a mode 0 callable can run only once.
                    cursor.close();
                    this.statement.release();
                }
            }
            // Same mapping as mode 0, but the query stays acquired so the same callable can run it
            // again.
            default: {
                final Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
                try {
                    final int textColumn = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    final int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    final ArrayList list = new ArrayList(cursor.getCount());
                    while(cursor.moveToNext()) {
                        final String text = cursor.getString(textColumn);
                        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                        String createdAtText;
                        if(cursor.isNull(createdAtColumn)) {
                            createdAtText = null;
                        }
                        else {
                            createdAtText = cursor.getString(createdAtColumn);
                        }
                        final OffsetDateTime createdAt = DateTimeConverter.toOffsetDateTime(createdAtText);
                        if(createdAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                        }
                        list.add(new SearchResult(text, createdAt));
                    }
                    return list;
                }
                finally {
                    // Only the cursor is closed. The query is released in finalize when mode is 1.
                    cursor.close();
                }
            }
        }
    }

    /**
     * Mode 1 releases the statement when the object is collected and skips super.finalize. Every
     * other mode only calls super.finalize; for mode 0, call has already released the statement.
     */
    public void finalize() throws Throwable {
        switch(this.mode) {
            default: {
                super.finalize();
                break;
            }
            case 1: {
                this.statement.release();
            }
        }
    }
}
