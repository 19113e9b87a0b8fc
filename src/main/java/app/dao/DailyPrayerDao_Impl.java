/*
 * Runs the daily prayer queries and writes against one Room database. One-shot reads and the
 * writes suspend through CoroutinesRoom.execute, while the two filtered reads return flows that
 * Room reruns whenever the DailyPrayerAmen table is invalidated. Each read acquires a
 * RoomSQLiteQuery, binds its arguments and hands it to a PrayerListCallable, which maps the rows.
 * The translation is bound as a number and the dates as text from DateTimeConverter. Writes use
 * the insertion and deletion adapters built once in the constructor over the same database.
 */
package app.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import converters.DateTimeConverter;
import dbutil.InsertAdapter;
import dbutil.StatementAdapter;
import iv.dradatia.db.DailyPrayerAmen;
import iv.dradatia.helper.BibleType;

import java.time.OffsetDateTime;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The Room implementation of DailyPrayerDao, written the way Room's generator writes one: reads go
 * through PrayerListCallable (0 once, 2 and 3 for the observed queries), inserts and deletes run in
 * one transaction.
 */
public final class DailyPrayerDao_Impl implements DailyPrayerDao {
    public final RoomDatabase __db;
    public final InsertAdapter __insertionAdapterOfDailyPrayerAmen;
    public final StatementAdapter __deletionAdapterOfDailyPrayerAmen;

    /**
     * Both adapters are bound to the same database as the queries, so writes made through them
     * invalidate the observed flows.
     */
    public DailyPrayerDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDailyPrayerAmen = new InsertAdapter(__db, true, 9);
        this.__deletionAdapterOfDailyPrayerAmen = new StatementAdapter(__db, 7);
    }

    @Override
    public Object loadAllPrayers(final Continuation<? super List<DailyPrayerAmen>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DailyPrayerAmen ORDER BY createdAt DESC", 0);
        // The false flag runs the read outside a transaction, and the cancellation signal lets the
        // query stop if the calling coroutine is cancelled.
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), (Callable) new PrayerListCallable(this, _statement, 0), $completion);
    }

    @Override
    public Flow<List<DailyPrayerAmen>> observePrayersByType(final BibleType bibleType) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DailyPrayerAmen WHERE ? == bibleType ORDER BY createdAt DESC", 1);
        // The single placeholder takes the translation as its ordinal number, so rows match only
        // if they were stored with the same numbering.
        _statement.bindLong(1, AmenConverters.toOrdinal(bibleType));
        // Room watches the named table and reruns the query on each change to it, emitting a fresh
        // newest-first list.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"DailyPrayerAmen"}, (Callable) new PrayerListCallable(this, _statement, 2));
    }

    @Override
    public Flow<List<DailyPrayerAmen>> observePrayersBetween(final BibleType bibleType, final OffsetDateTime start, final OffsetDateTime end) {
        // Both bounds are inclusive, and the comparisons run on the text DateTimeConverter
        // produces for the two dates.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DailyPrayerAmen WHERE ? == bibleType AND ? <= createdAt AND createdAt <= ? ORDER BY createdAt DESC", 3);
        _statement.bindLong(1, AmenConverters.toOrdinal(bibleType));
        _statement.bindString(2, DateTimeConverter.fromOffsetDateTime(start));
        _statement.bindString(3, DateTimeConverter.fromOffsetDateTime(end));
        return CoroutinesRoom.createFlow(__db, false, new String[]{"DailyPrayerAmen"}, (Callable) new PrayerListCallable(this, _statement, 3));
    }

    @Override
    public Object insertAll(final DailyPrayerAmen[] amens, final Continuation<? super Unit> $completion) {
        // The true flag makes Room run the callable on its transaction executor.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfDailyPrayerAmen.insert(amens);
                    // The success mark must come before endTransaction; if insert throws, the
                    // transaction ends unmarked and no row of the batch is kept.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAll(final List<DailyPrayerAmen> amens, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // Every entity in the list is deleted inside the same transaction, so a
                    // failure part-way rolls back the whole list.
                    __deletionAdapterOfDailyPrayerAmen.handleMultiple((Iterable) amens);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }
}
