/*
 * Runs a Room query against the DAO's database and maps each row into a `HighlightVerse`,
 * returning them in an `ArrayList` in cursor order. The column positions are looked up by name
 * once, then read for each row. The highlight text becomes a `Period` constant, and the
 * `createdAt` text goes through `DateTimeConverter`. `kind` decides whether the query object is
 * released right after `call` or at finalization.
 */
package app.dao;

import java.time.OffsetDateTime;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.bible.Period;

import converters.DateTimeConverter;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomSQLiteQuery;

public final class HighlightQueryCallable implements Callable {

    /**
     * Kinds 0 to 2 release the query at the end of `call`; kinds 3 to 5 release it in `finalize`.
     */
    public final int kind;

    public final HighlightVerseDao dao;

    public final RoomSQLiteQuery query;

    public HighlightQueryCallable(HighlightVerseDao dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        // No cursor copy and no cancellation signal are used, so the cursor reads the live query
        // result.
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        ArrayList list;
        try {
            // A missing column throws here, before any row is read; the `finally` block still
            // closes the cursor.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int bookIndex = CursorUtil.getColumnIndexOrThrow(cursor, "book");
            int chapterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chapter");
            int verseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "verse");
            int highlightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "highlight");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            // The list is pre-sized to the row count; an empty result returns an empty list.
            list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String book = cursor.getString(bookIndex);
                Intrinsics.checkNotNullExpressionValue(book, "getString(...)");
                int chapter = cursor.getInt(chapterIndex);
                int verse = cursor.getInt(verseIndex);
                String highlightName = cursor.getString(highlightIndex);
                Intrinsics.checkNotNullExpressionValue(highlightName, "getString(...)");
                // Matches the stored text to a constant by exact name; text that matches no name
                // throws `IllegalArgumentException` and fails the whole query.
                Period highlight = Period.valueOf(highlightName);
                OffsetDateTime createdAt = DateTimeConverter.toOffsetDateTime(
                        cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex));
                if (createdAt == null) {
                    // One row without a usable `createdAt` aborts the whole list, and no partial
                    // result is returned.
                    throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                }
                list.add(new HighlightVerse(id, book, chapter, verse, highlight, createdAt));
            }
        } finally {
            // Closing in `finally` frees the cursor on both success and any exception thrown while
            // mapping.
            cursor.close();
            // Kinds 0 to 2 run once and release their query here; the others release it in finalize().
            if (kind == 0 || kind == 1 || kind == 2) {
                query.release();
            }
        }
        return list;
    }

    @Override
    public void finalize() throws Throwable {
        switch (kind) {
            case 3:
            case 4:
            case 5:
                // For the kinds that skip release in `call`, the query is released only when this
                // object is finalized.
                query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
