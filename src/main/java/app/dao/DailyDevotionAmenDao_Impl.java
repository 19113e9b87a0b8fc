/*
 * Runs DailyDevotionAmen queries and inserts for Room on coroutines. One-shot reads and both
 * inserts go through CoroutinesRoom.execute with the caller's continuation, while the two observe
 * methods return Flows from CoroutinesRoom.createFlow. insertAll and insert share insertRows and
 * differ only in which of the two constructor-built adapters they pass. All reads share
 * DevotionListCallable, told apart by its last argument.
 */
package app.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import converters.DateTimeConverter;
import dbutil.InsertAdapter;
import iv.dradatia.db.DailyDevotionAmen;
import iv.dradatia.helper.BibleType;

import java.time.OffsetDateTime;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The Room implementation of DailyDevotionAmenDao, written the way Room's generator writes one:
 * reads go through DevotionListCallable (0 once, 1 and 2 for the observed queries), inserts run in
 * one transaction; insert replaces a row of the same id (its own adapter), insertAll aborts on one.
 */
public final class DailyDevotionAmenDao_Impl implements DailyDevotionAmenDao {
    public final RoomDatabase __db;
    public final InsertAdapter __insertionAdapterOfDailyDevotionAmen;
    public final InsertAdapter __insertionAdapterOfDailyDevotionAmen_1;

    public DailyDevotionAmenDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // Each adapter is built once. insertAll always passes this one and insert the _1 adapter;
        // the two are constructed the same way except for the boolean.
        this.__insertionAdapterOfDailyDevotionAmen = new InsertAdapter(__db, false, 7);
        this.__insertionAdapterOfDailyDevotionAmen_1 = new InsertAdapter(__db, true, 7);
    }

    @Override
    public Object getDevotions(final Continuation<? super List<DailyDevotionAmen>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DailyDevotionAmen ORDER BY createdAt DESC, day DESC", 0);
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), (Callable) new DevotionListCallable(this, _statement, 0), $completion);
    }

    @Override
    public Object insertAll(final List<DailyDevotionAmen> list, final Continuation<? super Unit> $completion) {
        // toArray turns the list into the Object[] that insertRows takes. An empty list still
        // opens and commits a transaction.
        return insertRows(__insertionAdapterOfDailyDevotionAmen, list.toArray(), $completion);
    }

    @Override
    public Object insert(final DailyDevotionAmen[] dailyDevotionAmen, final Continuation<? super Unit> $completion) {
        return insertRows(__insertionAdapterOfDailyDevotionAmen_1, dailyDevotionAmen, $completion);
    }

    private Object insertRows(final InsertAdapter adapter, final Object[] rows, final Continuation<? super Unit> $completion) {
        // The true flag makes Room run the Callable as a write. The explicit begin and end inside
        // it then wrap the whole batch, so a throw from adapter.insert rolls every row back.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    adapter.insert(rows);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Flow<List<DailyDevotionAmen>> observeByBibleType(final BibleType bibleType) {
        // The one placeholder is filled at index 1, since SQLite placeholders count from 1, with
        // the value AmenConverters gives for the type.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DailyDevotionAmen WHERE ? == bibleType ORDER BY createdAt DESC, day DESC", 1);
        _statement.bindLong(1, AmenConverters.toOrdinal(bibleType));
        // The Flow re-runs the query and emits the new list each time Room reports that the
        // DailyDevotionAmen table changed.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"DailyDevotionAmen"}, (Callable) new DevotionListCallable(this, _statement, 1));
    }

    @Override
    public Flow<List<DailyDevotionAmen>> observeDevotionAmens(final BibleType bibleType, final OffsetDateTime start, final OffsetDateTime end) {
        // Both bounds are inclusive, so a row whose createdAt equals start or end is returned. The
        // times are bound as the strings DateTimeConverter makes, so the comparison is done on
        // those strings.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DailyDevotionAmen WHERE ? == bibleType AND ? <= createdAt AND createdAt <= ? ORDER BY createdAt DESC, day DESC", 3);
        _statement.bindLong(1, AmenConverters.toOrdinal(bibleType));
        _statement.bindString(2, DateTimeConverter.fromOffsetDateTime(start));
        _statement.bindString(3, DateTimeConverter.fromOffsetDateTime(end));
        return CoroutinesRoom.createFlow(__db, false, new String[]{"DailyDevotionAmen"}, (Callable) new DevotionListCallable(this, _statement, 2));
    }
}
