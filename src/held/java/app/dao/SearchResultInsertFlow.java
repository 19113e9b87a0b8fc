package app.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import callables.InsertCallable;
import dbutil.InsertAdapter;
import dbutil.StatementAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Same insert pattern as the other flows, for SearchResult rows; only the insert adapter is kept.
 */
public final class SearchResultInsertFlow extends BaseDao {
    public final RoomDatabase database;

    public final InsertAdapter insertAdapter;

    public SearchResultInsertFlow(final RoomDatabase database) {
        super();

        this.database = database;

        this.insertAdapter = new InsertAdapter(database, false, 13);
        new StatementAdapter(database, 13);
        new StatementAdapter(database, 14);
    }

    @Override
    public final Object insert(final Object[] entities, final Continuation continuation) {
        // The cast throws ClassCastException if the caller passes any array other than
        // SearchResult[].
        final SearchResult[] searchResults = (SearchResult[]) entities;
        final InsertCallable callable = new InsertCallable(this, searchResults, 12);
        // Runs inline when already inside a transaction of an open database, otherwise on the
        // database's transaction dispatcher.
        final Object result = CoroutinesRoom.execute(this.database, true, callable, continuation);
        // A suspended marker is passed back as is; a completed insert is reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
