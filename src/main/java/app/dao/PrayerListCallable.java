/*
 * Runs a prepared query against the DAO's database and maps every result row into a
 * DailyPrayerAmen, returning them as a list in cursor order. The constructor's third argument
 * selects one of four identical mapping copies in call(); they differ only in when the statement
 * is released. Variants 0 and 1 release it in finally after their query, so such an object must
 * run call() once. Variant 2 and the default case keep it bound for further calls, and finalize
 * releases it for ids 2 and 3. The DAO supplies the database through its __db field on each call.
 */
package app.dao;

import android.database.Cursor;

import com.facebook.internal.CursorColumns;
import com.google.android.gms.internal.measurement.QueryRunner;

import iv.dradatia.db.DailyPrayerAmen;
import iv.dradatia.helper.BibleType;

import java.time.OffsetDateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.bible.Emotion;
import converters.DateTimeConverter;
import androidx.room.RoomSQLiteQuery;
import kotlinx.serialization.json.Json;

/**
 * Implements Callable over a wildcard list so it fits callers expecting List<? extends
 * DailyPrayerAmen>, while call() narrows the return type to List<DailyPrayerAmen>.
 */
public final class PrayerListCallable implements Callable<List<? extends DailyPrayerAmen>> {
    // Selects the variant; variants 0 and 1 release the statement after the query, 2 and 3 on finalization.
    public final int $r8$classId;
    /**
     * DAO whose __db field supplies the database each query runs on.
     */
    public final DailyPrayerDao_Impl this$0;
    /**
     * Prepared query shared by call() and finalize(); which of them releases it depends on
     * $r8$classId.
     */
    public final RoomSQLiteQuery $_statement;

    /**
     * Expected values are 0 to 3: call() runs its default case for any value other than 0, 1 and
     * 2, while finalize releases the statement only for 2 and 3.
     */
    public PrayerListCallable(DailyPrayerDao_Impl dailyPrayerDao, RoomSQLiteQuery sqliteQuery, int i) {
        this.$r8$classId = i;
        this.this$0 = dailyPrayerDao;
        this.$_statement = sqliteQuery;
    }

    @Override
    public void finalize() throws Throwable {
        // Runs when the object is reclaimed by the garbage collector, so for variants 2 and 3 the
        // statement stays bound until collection.
        switch (this.$r8$classId) {
            case 2:
                this.$_statement.release();
                return;
            case 3:
                this.$_statement.release();
                return;
            default:
                // Variants 0 and 1 release the statement in call()'s finally block instead, so
                // here they only defer to the superclass.
                super.finalize();
                return;
        }
    }

    @Override
    public final List<DailyPrayerAmen> call() {
        // Every case resolves the same columns and builds rows the same way; only their finally
        // blocks differ.
        switch (this.$r8$classId) {
            case 0: {
                // The cursor returned for the DAO's database is closed in finally whether the
                // mapping completes or throws.
                Cursor _cursor = QueryRunner.query(this.this$0.__db, this.$_statement);
                try {
                    // Column positions are resolved by name once before the loop, so each row
                    // reads by index regardless of the select's column order.
                    int _cursorIndexOfId = CursorColumns.columnIndex(_cursor, "id");
                    int _cursorIndexOfEmotion = CursorColumns.columnIndex(_cursor, "emotion");
                    int _cursorIndexOfBibleVerse = CursorColumns.columnIndex(_cursor, "bibleVerse");
                    int _cursorIndexOfWrite = CursorColumns.columnIndex(_cursor, "write");
                    int _cursorIndexOfBibleType = CursorColumns.columnIndex(_cursor, "bibleType");
                    int _cursorIndexOfUpdatedAt = CursorColumns.columnIndex(_cursor, "updatedAt");
                    int _cursorIndexOfCreatedAt = CursorColumns.columnIndex(_cursor, "createdAt");
                    // Presizes the list to the row count; a query with no rows returns an empty
                    // list, not null.
                    List<DailyPrayerAmen> collectionDestination = new ArrayList<>(_cursor.getCount());
                    // moveToNext starts before the first row and returns false after the last, so
                    // each row is visited once.
                    while (_cursor.moveToNext()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        // emotion is stored as an enum ordinal: a stored 2 selects
                        // Emotion.values()[2], the third declared constant. A value outside 0 to
                        // values().length - 1 throws ArrayIndexOutOfBoundsException and aborts the
                        // whole list, and reordering Emotion changes how existing rows read.
                        Emotion _tmpEmotion = Emotion.values()[_cursor.getInt(_cursorIndexOfEmotion)];
                        // bibleVerse is kept as the column's raw text, with no parsing step.
                        String _tmpBibleVerse = _cursor.getString(_cursorIndexOfBibleVerse);
                        String _tmpWrite = _cursor.getString(_cursorIndexOfWrite);
                        // Unused read of the shared converter.
                        Json jsonConverter = AmenConverters.json;
                        // bibleType uses the same ordinal scheme, with the same out-of-range
                        // failure.
                        BibleType _tmpBibleType = BibleType.values()[_cursor.getInt(_cursorIndexOfBibleType)];
                        // A SQL NULL is passed to the converter as null instead of being read with
                        // getString; a null result makes the row fail below.
                        OffsetDateTime _tmpUpdatedAt = DateTimeConverter.toOffsetDateTime(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt));
                        // Both timestamps are required. If either converts to null, an
                        // IllegalStateException ends the call, no partial list is returned, and
                        // finally still closes the cursor.
                        if (_tmpUpdatedAt != null) {
                            // createdAt is converted only after updatedAt has passed its check.
                            OffsetDateTime _tmpCreatedAt = DateTimeConverter.toOffsetDateTime(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt));
                            if (_tmpCreatedAt != null) {
                                // Constructor arguments follow the order of the column reads
                                // above, and both timestamps are non-null at this point.
                                collectionDestination.add(new DailyPrayerAmen(_tmpId, _tmpEmotion, _tmpBibleVerse, _tmpWrite, _tmpBibleType, _tmpUpdatedAt, _tmpCreatedAt));
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                            }
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                        }
                    }
                    // The list is returned only after the finally block has closed the cursor and
                    // released the statement.
                    return collectionDestination;
                } finally {
                    // The cursor is closed before the statement is released; after release this
                    // object's statement cannot back a second call().
                    _cursor.close();
                    this.$_statement.release();
                }
            }
            // Variant 1 behaves exactly like variant 0, including releasing the statement in
            // finally.
            case 1: {
                Cursor _cursor = QueryRunner.query(this.this$0.__db, this.$_statement);
                try {
                    int _cursorIndexOfId = CursorColumns.columnIndex(_cursor, "id");
                    int _cursorIndexOfEmotion = CursorColumns.columnIndex(_cursor, "emotion");
                    int _cursorIndexOfBibleVerse = CursorColumns.columnIndex(_cursor, "bibleVerse");
                    int _cursorIndexOfWrite = CursorColumns.columnIndex(_cursor, "write");
                    int _cursorIndexOfBibleType = CursorColumns.columnIndex(_cursor, "bibleType");
                    int _cursorIndexOfUpdatedAt = CursorColumns.columnIndex(_cursor, "updatedAt");
                    int _cursorIndexOfCreatedAt = CursorColumns.columnIndex(_cursor, "createdAt");
                    List<DailyPrayerAmen> collectionDestination = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        // Same ordinal lookups as in variant 0, with the same exception on
                        // out-of-range values.
                        Emotion _tmpEmotion = Emotion.values()[_cursor.getInt(_cursorIndexOfEmotion)];
                        String _tmpBibleVerse = _cursor.getString(_cursorIndexOfBibleVerse);
                        String _tmpWrite = _cursor.getString(_cursorIndexOfWrite);
                        // Unused read of the shared converter.
                        Json jsonConverter = AmenConverters.json;
                        BibleType _tmpBibleType = BibleType.values()[_cursor.getInt(_cursorIndexOfBibleType)];
                        OffsetDateTime _tmpUpdatedAt = DateTimeConverter.toOffsetDateTime(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt));
                        if (_tmpUpdatedAt != null) {
                            OffsetDateTime _tmpCreatedAt = DateTimeConverter.toOffsetDateTime(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt));
                            if (_tmpCreatedAt != null) {
                                collectionDestination.add(new DailyPrayerAmen(_tmpId, _tmpEmotion, _tmpBibleVerse, _tmpWrite, _tmpBibleType, _tmpUpdatedAt, _tmpCreatedAt));
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                            }
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                        }
                    }
                    return collectionDestination;
                } finally {
                    _cursor.close();
                    // Releases here as well, so a variant 1 object also supports only one call().
                    this.$_statement.release();
                }
            }
            // Variant 2 keeps the statement after its query; finalize releases it.
            case 2: {
                Cursor _cursor = QueryRunner.query(this.this$0.__db, this.$_statement);
                try {
                    int _cursorIndexOfId = CursorColumns.columnIndex(_cursor, "id");
                    int _cursorIndexOfEmotion = CursorColumns.columnIndex(_cursor, "emotion");
                    int _cursorIndexOfBibleVerse = CursorColumns.columnIndex(_cursor, "bibleVerse");
                    int _cursorIndexOfWrite = CursorColumns.columnIndex(_cursor, "write");
                    int _cursorIndexOfBibleType = CursorColumns.columnIndex(_cursor, "bibleType");
                    int _cursorIndexOfUpdatedAt = CursorColumns.columnIndex(_cursor, "updatedAt");
                    int _cursorIndexOfCreatedAt = CursorColumns.columnIndex(_cursor, "createdAt");
                    List<DailyPrayerAmen> collectionDestination = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        Emotion _tmpEmotion = Emotion.values()[_cursor.getInt(_cursorIndexOfEmotion)];
                        String _tmpBibleVerse = _cursor.getString(_cursorIndexOfBibleVerse);
                        String _tmpWrite = _cursor.getString(_cursorIndexOfWrite);
                        // Unused read of the shared converter.
                        Json jsonConverter = AmenConverters.json;
                        // The ordinal lookup and timestamp checks below match the other cases.
                        BibleType _tmpBibleType = BibleType.values()[_cursor.getInt(_cursorIndexOfBibleType)];
                        OffsetDateTime _tmpUpdatedAt = DateTimeConverter.toOffsetDateTime(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt));
                        if (_tmpUpdatedAt != null) {
                            OffsetDateTime _tmpCreatedAt = DateTimeConverter.toOffsetDateTime(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt));
                            if (_tmpCreatedAt != null) {
                                collectionDestination.add(new DailyPrayerAmen(_tmpId, _tmpEmotion, _tmpBibleVerse, _tmpWrite, _tmpBibleType, _tmpUpdatedAt, _tmpCreatedAt));
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                            }
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                        }
                    }
                    return collectionDestination;
                } finally {
                    // Only the cursor is closed, so the same object can run call() again with the
                    // same bound statement.
                    _cursor.close();
                }
            }
            // Handles 3 and any other id besides 0, 1 and 2, and keeps the statement after the
            // query like variant 2.
            default: {
                Cursor _cursor = QueryRunner.query(this.this$0.__db, this.$_statement);
                try {
                    int _cursorIndexOfId = CursorColumns.columnIndex(_cursor, "id");
                    int _cursorIndexOfEmotion = CursorColumns.columnIndex(_cursor, "emotion");
                    int _cursorIndexOfBibleVerse = CursorColumns.columnIndex(_cursor, "bibleVerse");
                    int _cursorIndexOfWrite = CursorColumns.columnIndex(_cursor, "write");
                    int _cursorIndexOfBibleType = CursorColumns.columnIndex(_cursor, "bibleType");
                    int _cursorIndexOfUpdatedAt = CursorColumns.columnIndex(_cursor, "updatedAt");
                    int _cursorIndexOfCreatedAt = CursorColumns.columnIndex(_cursor, "createdAt");
                    List<DailyPrayerAmen> collectionDestination = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        Emotion _tmpEmotion = Emotion.values()[_cursor.getInt(_cursorIndexOfEmotion)];
                        String _tmpBibleVerse = _cursor.getString(_cursorIndexOfBibleVerse);
                        String _tmpWrite = _cursor.getString(_cursorIndexOfWrite);
                        // Unused read of the shared converter.
                        Json jsonConverter = AmenConverters.json;
                        // An out-of-range ordinal throws here too, and the finally block still
                        // closes the cursor.
                        BibleType _tmpBibleType = BibleType.values()[_cursor.getInt(_cursorIndexOfBibleType)];
                        OffsetDateTime _tmpUpdatedAt = DateTimeConverter.toOffsetDateTime(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt));
                        if (_tmpUpdatedAt != null) {
                            OffsetDateTime _tmpCreatedAt = DateTimeConverter.toOffsetDateTime(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt));
                            if (_tmpCreatedAt != null) {
                                collectionDestination.add(new DailyPrayerAmen(_tmpId, _tmpEmotion, _tmpBibleVerse, _tmpWrite, _tmpBibleType, _tmpUpdatedAt, _tmpCreatedAt));
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                            }
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                        }
                    }
                    return collectionDestination;
                } finally {
                    // Only the cursor is closed; for id 3 the statement is released in finalize,
                    // while any other default id never reaches a release in this class.
                    _cursor.close();
                }
            }
        }
    }
}
