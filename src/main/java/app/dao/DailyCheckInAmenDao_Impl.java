/*
 * Runs DailyCheckInAmen reads and writes for Room on coroutines. Each method hands a Callable to
 * CoroutinesRoom.execute and returns the suspend result through the continuation. Both methods
 * share the database, and the one insert adapter is built once in the constructor.
 */
package app.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import dbutil.InsertAdapter;
import iv.dradatia.db.DailyCheckInAmen;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The Room implementation of DailyCheckInAmenDao, written the way Room's generator writes one:
 * reads go through DailyCheckInQuery (mode 0, once), inserts run in one transaction and replace a row of the same id.
 */
public final class DailyCheckInAmenDao_Impl implements DailyCheckInAmenDao {
    public final RoomDatabase database;
    public final InsertAdapter adapter;

    public DailyCheckInAmenDao_Impl(final RoomDatabase database) {
        this.database = database;
        this.adapter = new InsertAdapter(database, true, 8);
    }

    @Override
    public Object getCheckIns(final Continuation<? super List<DailyCheckInAmen>> $completion) {
        // Rows come newest createdAt first; rows with the same createdAt fall back to day, also
        // descending. The 0 means the query takes no bound arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DailyCheckInAmen ORDER BY createdAt DESC, day DESC", 0);
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new DailyCheckInQuery(this, _statement, 0), $completion);
    }

    @Override
    public Object insert(final DailyCheckInAmen[] checkIn, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    adapter.insert(checkIn);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // If setTransactionSuccessful has not run, endTransaction rolls the
                    // transaction back, so when adapter.insert throws, no row of the batch stays
                    // written.
                    database.endTransaction();
                }
            }
        }, $completion);
    }
}
