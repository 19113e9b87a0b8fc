package app.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import callables.InsertCallable;
import dbutil.InsertAdapter;
import dbutil.StatementAdapter;
import iv.dradatia.db.ReadingPlan;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Same insert pattern as the chapter flow, for ReadingPlan rows; only the insert adapter is kept.
 */
public final class ReadingPlanInsertFlow extends BaseDao {
    public final RoomDatabase database;

    public final InsertAdapter insertAdapter;

    public ReadingPlanInsertFlow(final RoomDatabase database) {
        super();

        this.database = database;

        this.insertAdapter = new InsertAdapter(database, false, 12);
        new StatementAdapter(database, 11);
        new StatementAdapter(database, 12);
    }

    @Override
    public final Object insert(final Object[] entities, final Continuation continuation) {
        // The cast throws ClassCastException if the caller passes any array other than
        // ReadingPlan[].
        final ReadingPlan[] readingPlans = (ReadingPlan[]) entities;
        final InsertCallable callable = new InsertCallable(this, readingPlans, 11);
        // Runs inline when already inside a transaction of an open database, otherwise on the
        // database's transaction dispatcher.
        final Object result = CoroutinesRoom.execute(this.database, true, callable, continuation);
        // A suspended marker is passed back as is so the caller suspends; otherwise the insert has
        // finished and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
