package com.google.android.gms.internal.measurement;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import androidx.room.util.DBUtil;

/**
 * Stands in for Room's DBUtil under the name the recovered DAO callables use (DevotionListCallable,
 * PrayerListCallable): query(db, statement) is DBUtil.query without copying the cursor and without a
 * cancellation signal.
 */
public final class QueryRunner {
    private QueryRunner() {
    }

    public static Cursor query(RoomDatabase db, SupportSQLiteQuery statement) {
        return DBUtil.query(db, statement, false, null);
    }
}
