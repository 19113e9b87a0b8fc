package com.facebook.internal;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Stands in for Room's CursorUtil under the name the recovered DAO callables use (DevotionListCallable,
 * PrayerListCallable): columnIndex is CursorUtil.getColumnIndexOrThrow.
 */
public final class CursorColumns {
    private CursorColumns() {
    }

    /** The index of the named column; throws IllegalArgumentException when the cursor has no such column. */
    public static int columnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
