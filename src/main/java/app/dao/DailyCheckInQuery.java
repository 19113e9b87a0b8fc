/*
 * Callable that runs a prepared Room query against a DailyCheckInAmenDao_Impl's database and maps
 * each cursor row to a DailyCheckInAmen. Both branches of call read the same eight columns in the
 * same way. They differ only in what call does with the query afterwards. Enum columns hold
 * ordinals, and timestamp columns hold text turned into OffsetDateTime by DateTimeConverter.
 */
package app.dao;

import java.time.OffsetDateTime;

import android.database.Cursor;

import app.bible.CheckInState;
import kotlinx.serialization.json.Json;
import androidx.room.RoomSQLiteQuery;
import converters.DateTimeConverter;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import iv.dradatia.db.DailyCheckInAmen;
import iv.dradatia.helper.BibleType;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class DailyCheckInQuery implements Callable {
    /**
     * Only 0 takes the first branch of call; every other value takes the default branch.
     */
    public final int mode;
    public final DailyCheckInAmenDao_Impl database;

    /**
     * A RoomSQLiteQuery goes back to Room's shared pool on release, so this field must not be used
     * after it is released.
     */
    public final RoomSQLiteQuery statement;

    public DailyCheckInQuery(final DailyCheckInAmenDao_Impl database, final RoomSQLiteQuery statement, final int mode) {
        super();
        this.mode = mode;
        this.database = database;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        final int mode = this.mode;
        final RoomSQLiteQuery statement = this.statement;
        final DailyCheckInAmenDao_Impl database = this.database;
        // Mode 0 releases the query after reading; mode 1 releases it on finalize
        switch(mode) {
            case 0: {
                // The false argument asks DBUtil.query not to copy the cursor into memory, and
                // null means no cancellation signal.
                final Cursor cursor = DBUtil.query(database.database, statement, false, null);
                try {
                    // Columns are looked up by name once, before the loop. A missing column makes
                    // getColumnIndexOrThrow throw IllegalArgumentException and skips straight to
                    // the finally block.
                    final int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int emotionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "emotion");
                    final int dayColumn = CursorUtil.getColumnIndexOrThrow(cursor, "day");
                    final int bibleVerseColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bibleVerse");
                    final int writeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "write");
                    final int bibleTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bibleType");
                    final int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    final int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    // The list is presized to the row count. A query with no rows yields an empty
                    // list, not null.
                    final ArrayList list = new ArrayList(cursor.getCount());
                    while(cursor.moveToNext()) {
                        final long id = cursor.getLong(idColumn);
                        // The emotion column holds a CheckInState ordinal. Any value below 0 or at
                        // least the number of constants throws ArrayIndexOutOfBoundsException.
                        final CheckInState checkInState = CheckInState.values()[cursor.getInt(emotionColumn)];
                        final int day = cursor.getInt(dayColumn);
                        final String bibleVerse = cursor.getString(bibleVerseColumn);
                        // A NULL bibleVerse or write column fails this check with an exception
                        // rather than leaving a null field.
                        Intrinsics.checkNotNullExpressionValue(bibleVerse, "getString(...)");
                        final String write = cursor.getString(writeColumn);
                        Intrinsics.checkNotNullExpressionValue(write, "getString(...)");
                        final int bibleTypeOrdinal = cursor.getInt(bibleTypeColumn);
                        final Json json = AmenConverters.json;
                        // bibleType is read back by ordinal, the same number
                        // AmenConverters.toOrdinal stores, so reordering BibleType constants
                        // changes the type of existing rows.
                        final BibleType bibleType = BibleType.values()[bibleTypeOrdinal];
                        String updatedAtText;
                        // A NULL column is passed to the converter as null instead of being read
                        // with getString. Whenever the converter yields null, the whole read fails
                        // with IllegalStateException.
                        if(cursor.isNull(updatedAtColumn)) {
                            updatedAtText = null;
                        }
                        else {
                            updatedAtText = cursor.getString(updatedAtColumn);
                        }
                        final OffsetDateTime updatedAt = DateTimeConverter.toOffsetDateTime(updatedAtText);
                        if(updatedAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                        }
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
                        list.add(new DailyCheckInAmen(id, checkInState, day, bibleVerse, write, bibleType, updatedAt, createdAt));
                    }
                    // The list is returned only after the finally block has closed the cursor and
                    // released the query.
                    return list;
                }
                finally {
                    // Closing and releasing happen even when mapping throws. After release the
                    // query is back in Room's pool, so a mode 0 callable can run only once.
                    cursor.close();
                    statement.release();
                }
            }
            // Same mapping as mode 0, but the query stays acquired, so the same callable can run
            // the query again.
            default: {
                final Cursor cursor = DBUtil.query(database.database, statement, false, null);
                try {
                    final int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int emotionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "emotion");
                    final int dayColumn = CursorUtil.getColumnIndexOrThrow(cursor, "day");
                    final int bibleVerseColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bibleVerse");
                    final int writeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "write");
                    final int bibleTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bibleType");
                    final int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    final int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    final ArrayList list = new ArrayList(cursor.getCount());
                    while(cursor.moveToNext()) {
                        final long id = cursor.getLong(idColumn);
                        final CheckInState checkInState = CheckInState.values()[cursor.getInt(emotionColumn)];
                        final int day = cursor.getInt(dayColumn);
                        final String bibleVerse = cursor.getString(bibleVerseColumn);
                        Intrinsics.checkNotNullExpressionValue(bibleVerse, "getString(...)");
                        final String write = cursor.getString(writeColumn);
                        Intrinsics.checkNotNullExpressionValue(write, "getString(...)");
                        final int bibleTypeOrdinal = cursor.getInt(bibleTypeColumn);
                        final Json json = AmenConverters.json;
                        final BibleType bibleType = BibleType.values()[bibleTypeOrdinal];
                        String updatedAtText;
                        if(cursor.isNull(updatedAtColumn)) {
                            updatedAtText = null;
                        }
                        else {
                            updatedAtText = cursor.getString(updatedAtColumn);
                        }
                        final OffsetDateTime updatedAt = DateTimeConverter.toOffsetDateTime(updatedAtText);
                        if(updatedAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                        }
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
                        list.add(new DailyCheckInAmen(id, checkInState, day, bibleVerse, write, bibleType, updatedAt, createdAt));
                    }
                    return list;
                }
                finally {
                    // Only the cursor is closed here. The query is left acquired for further calls
                    // and is released in finalize when mode is 1.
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
