/*
 * Runs a prepared query against the DAO's database and maps every result row into a
 * DailyDevotionAmen, returning them as a list in cursor order. The constructor's third argument
 * picks one of three identical mapping copies in call(); they differ only in when the statement is
 * released. Variant 0 releases it in the finally block right after its query, so such an object
 * must run call() once. Variants 1 and 2 leave it bound for further calls and release it from
 * finalize. The DAO supplies the database through its __db field, which is read again on each
 * call.
 */
package app.dao;

import android.database.Cursor;

import com.facebook.internal.CursorColumns;
import com.google.android.gms.internal.measurement.QueryRunner;

import iv.dradatia.db.DailyDevotionAmen;
import iv.dradatia.helper.BibleType;

import java.time.OffsetDateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import converters.BibleVerseParser;
import converters.DateTimeConverter;
import androidx.room.RoomSQLiteQuery;

/**
 * Implements Callable over a wildcard list so it fits callers expecting List<? extends
 * DailyDevotionAmen>, while call() itself narrows the return type to List<DailyDevotionAmen>.
 */
public final class DevotionListCallable implements Callable<List<? extends DailyDevotionAmen>> {
    // Selects the variant; variant 0 releases the statement after the query, 1 and 2 on finalization.
    public final int $r8$classId;
    /**
     * DAO whose __db field supplies the database each query runs on.
     */
    public final DailyDevotionAmenDao_Impl this$0;
    /**
     * Prepared query with its bound arguments, shared by call() and finalize(); which of them
     * releases it depends on $r8$classId.
     */
    public final RoomSQLiteQuery $_statement;

    /**
     * Expected values are 0, 1 and 2: call() runs its default case for any value other than 0 and
     * 1, while finalize releases the statement only for 1 and 2.
     */
    public DevotionListCallable(DailyDevotionAmenDao_Impl dailyDevotionAmenDao, RoomSQLiteQuery sqliteQuery, int i) {
        this.$r8$classId = i;
        this.this$0 = dailyDevotionAmenDao;
        this.$_statement = sqliteQuery;
    }

    @Override
    public void finalize() throws Throwable {
        // Runs when the object is reclaimed by the garbage collector; for variants 1 and 2 this is
        // where the statement gets released, so its release follows collection rather than the
        // query.
        switch (this.$r8$classId) {
            case 1:
                this.$_statement.release();
                return;
            case 2:
                this.$_statement.release();
                return;
            default:
                // Variant 0 releases the statement in call()'s finally block instead, so here it
                // only defers to the superclass.
                super.finalize();
                return;
        }
    }

    @Override
    public final List<DailyDevotionAmen> call() {
        // Every case resolves the same columns and builds rows the same way; only their finally
        // blocks differ.
        switch (this.$r8$classId) {
            case 0: {
                // The cursor returned for the DAO's database is closed in finally whether the
                // mapping completes or throws.
                Cursor _cursor = QueryRunner.query(this.this$0.__db, this.$_statement);
                try {
                    // Column positions are resolved by name once before the loop, so each row
                    // reads by index and the select's column order does not matter.
                    int _cursorIndexOfId = CursorColumns.columnIndex(_cursor, "id");
                    int _cursorIndexOfDay = CursorColumns.columnIndex(_cursor, "day");
                    int _cursorIndexOfBook = CursorColumns.columnIndex(_cursor, "book");
                    int _cursorIndexOfChapter = CursorColumns.columnIndex(_cursor, "chapter");
                    int _cursorIndexOfVerses = CursorColumns.columnIndex(_cursor, "verses");
                    int _cursorIndexOfWordList = CursorColumns.columnIndex(_cursor, "wordList");
                    int _cursorIndexOfWrite = CursorColumns.columnIndex(_cursor, "write");
                    int _cursorIndexOfBibleType = CursorColumns.columnIndex(_cursor, "bibleType");
                    int _cursorIndexOfUpdatedAt = CursorColumns.columnIndex(_cursor, "updatedAt");
                    int _cursorIndexOfCreatedAt = CursorColumns.columnIndex(_cursor, "createdAt");
                    // Presizes the list to the row count; a query with no rows returns an empty
                    // list, not null.
                    List<DailyDevotionAmen> collectionDestination = new ArrayList<>(_cursor.getCount());
                    // moveToNext starts before the first row and returns false after the last, so
                    // each row is visited exactly once.
                    while (_cursor.moveToNext()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        int _tmpDay = _cursor.getInt(_cursorIndexOfDay);
                        String _tmpBook = _cursor.getString(_cursorIndexOfBook);
                        int _tmpChapter = _cursor.getInt(_cursorIndexOfChapter);
                        String _tmpVersesText = _cursor.getString(_cursorIndexOfVerses);
                        // The verses column's text is turned into a list by
                        // BibleVerseParser.parse, once per row.
                        List verseList = BibleVerseParser.parse(_tmpVersesText);
                        String _tmpWordListText = _cursor.getString(_cursorIndexOfWordList);
                        // The wordList text is turned into a list the same way by
                        // AmenConverters.parseAmenWords.
                        List _tmpWordList = AmenConverters.parseAmenWords(_tmpWordListText);
                        String _tmpWrite = _cursor.getString(_cursorIndexOfWrite);
                        // bibleType is stored as an enum ordinal: a stored 1 selects
                        // BibleType.values()[1], the second declared constant. A value outside 0
                        // to values().length - 1 throws ArrayIndexOutOfBoundsException and aborts
                        // the whole list, and reordering the enum changes how existing rows read.
                        BibleType _tmpBibleType = BibleType.values()[_cursor.getInt(_cursorIndexOfBibleType)];
                        // A SQL NULL is handed to the converter as null instead of being read with
                        // getString, so DateTimeConverter decides the result; a null result makes
                        // the row fail below.
                        OffsetDateTime _tmpUpdatedAt = DateTimeConverter.toOffsetDateTime(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt));
                        // Both timestamps are required. If either converts to null, an
                        // IllegalStateException ends the whole call, no partial list is returned,
                        // and finally still closes the cursor.
                        if (_tmpUpdatedAt != null) {
                            // createdAt is converted only after updatedAt has passed its check.
                            OffsetDateTime _tmpCreatedAt = DateTimeConverter.toOffsetDateTime(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt));
                            if (_tmpCreatedAt != null) {
                                // Constructor arguments follow the order of the column reads
                                // above, and both timestamps are non-null at this point.
                                collectionDestination.add(new DailyDevotionAmen(_tmpId, _tmpDay, _tmpBook, _tmpChapter, verseList, _tmpWordList, _tmpWrite, _tmpBibleType, _tmpUpdatedAt, _tmpCreatedAt));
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
                    // The cursor is closed before the statement is released; once released, the
                    // statement cannot back another call() on this object.
                    _cursor.close();
                    this.$_statement.release();
                }
            }
            // Variant 1 maps exactly as variant 0 does, but its finally closes only the cursor.
            case 1: {
                Cursor _cursor = QueryRunner.query(this.this$0.__db, this.$_statement);
                try {
                    int _cursorIndexOfId = CursorColumns.columnIndex(_cursor, "id");
                    int _cursorIndexOfDay = CursorColumns.columnIndex(_cursor, "day");
                    int _cursorIndexOfBook = CursorColumns.columnIndex(_cursor, "book");
                    int _cursorIndexOfChapter = CursorColumns.columnIndex(_cursor, "chapter");
                    int _cursorIndexOfVerses = CursorColumns.columnIndex(_cursor, "verses");
                    int _cursorIndexOfWordList = CursorColumns.columnIndex(_cursor, "wordList");
                    int _cursorIndexOfWrite = CursorColumns.columnIndex(_cursor, "write");
                    int _cursorIndexOfBibleType = CursorColumns.columnIndex(_cursor, "bibleType");
                    int _cursorIndexOfUpdatedAt = CursorColumns.columnIndex(_cursor, "updatedAt");
                    int _cursorIndexOfCreatedAt = CursorColumns.columnIndex(_cursor, "createdAt");
                    List<DailyDevotionAmen> collectionDestination = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        int _tmpDay = _cursor.getInt(_cursorIndexOfDay);
                        String _tmpBook = _cursor.getString(_cursorIndexOfBook);
                        int _tmpChapter = _cursor.getInt(_cursorIndexOfChapter);
                        String _tmpVersesText = _cursor.getString(_cursorIndexOfVerses);
                        List verseList = BibleVerseParser.parse(_tmpVersesText);
                        String _tmpWordListText = _cursor.getString(_cursorIndexOfWordList);
                        List _tmpWordList = AmenConverters.parseAmenWords(_tmpWordListText);
                        String _tmpWrite = _cursor.getString(_cursorIndexOfWrite);
                        // Same ordinal lookup as in variant 0, with the same out-of-range
                        // exception.
                        BibleType _tmpBibleType = BibleType.values()[_cursor.getInt(_cursorIndexOfBibleType)];
                        OffsetDateTime _tmpUpdatedAt = DateTimeConverter.toOffsetDateTime(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt));
                        if (_tmpUpdatedAt != null) {
                            OffsetDateTime _tmpCreatedAt = DateTimeConverter.toOffsetDateTime(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt));
                            if (_tmpCreatedAt != null) {
                                collectionDestination.add(new DailyDevotionAmen(_tmpId, _tmpDay, _tmpBook, _tmpChapter, verseList, _tmpWordList, _tmpWrite, _tmpBibleType, _tmpUpdatedAt, _tmpCreatedAt));
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                            }
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                        }
                    }
                    return collectionDestination;
                } finally {
                    // No release here, so the same object can run call() again with the same
                    // statement until finalize releases it.
                    _cursor.close();
                }
            }
            // Handles 2 and any other id besides 0 and 1, and like variant 1 it keeps the
            // statement after the query.
            default: {
                Cursor _cursor = QueryRunner.query(this.this$0.__db, this.$_statement);
                try {
                    int _cursorIndexOfId = CursorColumns.columnIndex(_cursor, "id");
                    int _cursorIndexOfDay = CursorColumns.columnIndex(_cursor, "day");
                    int _cursorIndexOfBook = CursorColumns.columnIndex(_cursor, "book");
                    int _cursorIndexOfChapter = CursorColumns.columnIndex(_cursor, "chapter");
                    int _cursorIndexOfVerses = CursorColumns.columnIndex(_cursor, "verses");
                    int _cursorIndexOfWordList = CursorColumns.columnIndex(_cursor, "wordList");
                    int _cursorIndexOfWrite = CursorColumns.columnIndex(_cursor, "write");
                    int _cursorIndexOfBibleType = CursorColumns.columnIndex(_cursor, "bibleType");
                    int _cursorIndexOfUpdatedAt = CursorColumns.columnIndex(_cursor, "updatedAt");
                    int _cursorIndexOfCreatedAt = CursorColumns.columnIndex(_cursor, "createdAt");
                    List<DailyDevotionAmen> collectionDestination = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        int _tmpDay = _cursor.getInt(_cursorIndexOfDay);
                        String _tmpBook = _cursor.getString(_cursorIndexOfBook);
                        int _tmpChapter = _cursor.getInt(_cursorIndexOfChapter);
                        String _tmpVersesText = _cursor.getString(_cursorIndexOfVerses);
                        List verseList = BibleVerseParser.parse(_tmpVersesText);
                        String _tmpWordListText = _cursor.getString(_cursorIndexOfWordList);
                        List _tmpWordList = AmenConverters.parseAmenWords(_tmpWordListText);
                        String _tmpWrite = _cursor.getString(_cursorIndexOfWrite);
                        // An out-of-range ordinal throws here as well, and the finally block still
                        // closes the cursor.
                        BibleType _tmpBibleType = BibleType.values()[_cursor.getInt(_cursorIndexOfBibleType)];
                        OffsetDateTime _tmpUpdatedAt = DateTimeConverter.toOffsetDateTime(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt));
                        if (_tmpUpdatedAt != null) {
                            OffsetDateTime _tmpCreatedAt = DateTimeConverter.toOffsetDateTime(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt));
                            if (_tmpCreatedAt != null) {
                                collectionDestination.add(new DailyDevotionAmen(_tmpId, _tmpDay, _tmpBook, _tmpChapter, verseList, _tmpWordList, _tmpWrite, _tmpBibleType, _tmpUpdatedAt, _tmpCreatedAt));
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                            }
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                        }
                    }
                    return collectionDestination;
                } finally {
                    // Only the cursor is closed; for id 2 the statement is released in finalize.
                    _cursor.close();
                }
            }
        }
    }
}
