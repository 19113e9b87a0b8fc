/*
 * Serves as one Function1 whose behaviour depends on the kind given at construction. The three
 * Cursor kinds build ContentValues for rebuilding the daily prayer and devotion tables during
 * migration, and DatabaseMigration passes them to updateTable. The Cursor must already point at a
 * row. Every Cursor kind writes bibleType as the KJV ordinal and never reads a stored bibleType.
 */
package app.database;

import kotlin.coroutines.CoroutineContext.Element;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.ContentValues;
import android.database.Cursor;

import iv.dradatia.helper.BibleType;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The kind chosen in the constructor picks a row mapping; kinds 0 to 2 take a Cursor, others a
 * Element.
 */
public final class RowMapper implements Function1 {
    /**
     * Fixed at construction; any value other than 0, 1 or 2 selects the default branch.
     */
    public final int kind;

    public RowMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                // Copies an old row into the new layout, defaulting bibleType to KJV
                Cursor cursor = (Cursor) obj;
                // Throws if the cursor is null, before any column is read.
                Intrinsics.checkNotNullParameter(cursor, "$this$updateTable");
                ContentValues contentValues = new ContentValues();
                // getColumnIndex returns -1 when a column is absent, so every name read in this
                // branch must exist in the source table.
                contentValues.put("id", Integer.valueOf(cursor.getInt(cursor.getColumnIndex("id"))));
                contentValues.put("bibleVerse", cursor.getString(cursor.getColumnIndex("bibleVerse")));
                contentValues.put("emotion", Integer.valueOf(cursor.getInt(cursor.getColumnIndex("emotion"))));
                contentValues.put("write", cursor.getString(cursor.getColumnIndex("write")));
                // ordinal() ties the stored number to the declaration order of BibleType, so
                // reordering that enum changes what these rows mean.
                contentValues.put("bibleType", Integer.valueOf(BibleType.KJV.ordinal()));
                // Timestamps shift here: a row with startedAt a and createdAt b comes out with
                // createdAt a and updatedAt b.
                contentValues.put("updatedAt", cursor.getString(cursor.getColumnIndex("createdAt")));
                contentValues.put("createdAt", cursor.getString(cursor.getColumnIndex("startedAt")));
                return contentValues;
            }
            // Devotion rows: the day, book, chapter, verses, wordList and write values and both
            // timestamps are copied under the same names, and only bibleType is added.
            case 1: {
                Cursor cursor = (Cursor) obj;
                Intrinsics.checkNotNullParameter(cursor, "$this$updateTable");
                ContentValues contentValues = new ContentValues();
                contentValues.put("id", Integer.valueOf(cursor.getInt(cursor.getColumnIndex("id"))));
                contentValues.put("day", Integer.valueOf(cursor.getInt(cursor.getColumnIndex("day"))));
                contentValues.put("book", cursor.getString(cursor.getColumnIndex("book")));
                contentValues.put("chapter", Integer.valueOf(cursor.getInt(cursor.getColumnIndex("chapter"))));
                contentValues.put("verses", cursor.getString(cursor.getColumnIndex("verses")));
                contentValues.put("wordList", cursor.getString(cursor.getColumnIndex("wordList")));
                contentValues.put("write", cursor.getString(cursor.getColumnIndex("write")));
                contentValues.put("bibleType", Integer.valueOf(BibleType.KJV.ordinal()));
                contentValues.put("updatedAt", cursor.getString(cursor.getColumnIndex("updatedAt")));
                contentValues.put("createdAt", cursor.getString(cursor.getColumnIndex("createdAt")));
                return contentValues;
            }
            // Same fields as kind 0, but the timestamps are copied under their own names instead
            // of being shifted from startedAt.
            case 2: {
                Cursor cursor = (Cursor) obj;
                Intrinsics.checkNotNullParameter(cursor, "$this$updateTable");
                ContentValues contentValues = new ContentValues();
                contentValues.put("id", Integer.valueOf(cursor.getInt(cursor.getColumnIndex("id"))));
                contentValues.put("bibleVerse", cursor.getString(cursor.getColumnIndex("bibleVerse")));
                contentValues.put("emotion", Integer.valueOf(cursor.getInt(cursor.getColumnIndex("emotion"))));
                contentValues.put("write", cursor.getString(cursor.getColumnIndex("write")));
                contentValues.put("bibleType", Integer.valueOf(BibleType.KJV.ordinal()));
                contentValues.put("updatedAt", cursor.getString(cursor.getColumnIndex("updatedAt")));
                contentValues.put("createdAt", cursor.getString(cursor.getColumnIndex("createdAt")));
                return contentValues;
            }
            // Narrows to CoroutineDispatcher, returning null for any other Element and for null input.
            default: {
                Element element = (Element) obj;
                return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
            }
        }
    }
}
