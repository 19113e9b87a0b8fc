/*
 * Runs a Room query against the `ChapterInsertFlow` database and maps each row into a
 * `MarkAsRead`, returning them in an `ArrayList` in cursor order. The column positions are
 * resolved by name once. The `type` column is read as an integer index into `ReadType.values()`,
 * and the `createdAt` text goes through `DateTimeConverter`. `kind` decides whether the query is
 * released after `call` or at finalization.
 */
package app.dao;

import java.time.OffsetDateTime;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.bible.ReadType;

import converters.DateTimeConverter;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomSQLiteQuery;

public final class MarkAsReadQueryCallable implements Callable {

    /**
     * Kind 0 releases the query at the end of `call`; kind 1 releases it in `finalize`.
     */
    public final int kind;

    /**
     * Only its `database` is used, as the target of the query.
     */
    public final ChapterInsertFlow dao;

    public final RoomSQLiteQuery query;

    public MarkAsReadQueryCallable(ChapterInsertFlow dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        ArrayList arrayList;
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // A missing column throws before any row is read; the cursor is still closed in
            // `finally`.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int bookIndex = CursorUtil.getColumnIndexOrThrow(cursor, "book");
            int chapterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chapter");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");

            // The list is pre-sized to the row count; no rows gives an empty list.
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long l = cursor.getLong(idIndex);
                String string = cursor.getString(bookIndex);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                int i = cursor.getInt(chapterIndex);

                int i2 = cursor.getInt(typeIndex);
                // The stored value is a position in declaration order: 0 is the first constant and
                // 1 the second. A value outside the range throws `ArrayIndexOutOfBoundsException`
                // and fails the whole query.
                ReadType type = ReadType.values()[i2];

                String createdAtText;
                // A null column is kept as null so the converter receives null, which is rejected
                // below.
                if (cursor.isNull(createdAtIndex)) {
                    createdAtText = null;
                } else {
                    createdAtText = cursor.getString(createdAtIndex);
                }

                OffsetDateTime createdAt = DateTimeConverter.toOffsetDateTime(createdAtText);
                if (createdAt == null) {
                    // One row without a usable `createdAt` aborts the whole list, and no partial
                    // result is returned.
                    throw new IllegalStateException(
                            "Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                }
                arrayList.add(new MarkAsRead(l, string, i, type, createdAt));
            }
        } finally {
            // Closing in `finally` frees the cursor on success and on any mapping exception.
            cursor.close();
            // Kind 0 runs once and releases its query here; kind 1 releases it in finalize().
            if (kind == 0) {
                query.release();
            }
        }
        return arrayList;
    }

    @Override
    public void finalize() throws Throwable {
        switch (kind) {
            case 1:
                // Kind 1 is released only when this object is finalized, not after each `call`.
                query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
