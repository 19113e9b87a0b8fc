/*
 * Data access for stored searches. insert writes SearchResult rows inside a transaction, and
 * searchResults reads them back through SearchResultQuery on the calling thread. insert wraps the
 * rows in an InsertCallable with kind 12. It runs the callable inline when the open database is
 * already in a transaction, otherwise on a transaction dispatcher.
 */
package app.dao;

import androidx.room.RoomSQLiteQuery;
import base.ComponentBase;
import callables.InsertCallable;
import dbutil.InsertAdapter;
import dbutil.StatementAdapter;
import androidx.room.CoroutinesRoomKt;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import sqlite.SqliteDatabase;
import sqlite.TransactionBlock;
import androidx.room.TransactionElement;

public final class SearchResultInsertFlow extends ComponentBase {
    public final SqliteDatabase database;

    public final InsertAdapter insertAdapter;

    public SearchResultInsertFlow(final SqliteDatabase database) {
        super(4);

        this.database = database;

        // The kind numbers given to the adapters are 13 and 14 here; they differ per DAO.
        this.insertAdapter = new InsertAdapter(database, false, 13);
        new StatementAdapter(database, 13);
        new StatementAdapter(database, 14);
    }

    /**
     * The stored searches, newest first, read at once on the calling thread (mode 0 releases the
     * query after reading).
     */
    @SuppressWarnings("unchecked")
    public final List<SearchResult> searchResults() {
        // The query has no placeholders, so acquire is given an argument count of 0.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Search ORDER BY createdAt DESC", 0);
        // SearchResultQuery reads this DAO's database field, so the query runs against the same
        // database the inserts use.
        return (List<SearchResult>) new SearchResultQuery(this, query, 0).call();
    }

    @Override
    public final Object insert(final Object[] entities, final Continuation continuation) {
        // The Object array must really be a SearchResult[], or the cast throws ClassCastException.
        final SearchResult[] searchResults = (SearchResult[]) entities;
        final InsertCallable callable = new InsertCallable(this, searchResults, 12);
        final SqliteDatabase database = this.database;
        final Object result;
        // Already inside a transaction of an open database: run inline, otherwise switch to the transaction dispatcher
        if (database.isOpen() && database.inTransaction()) {
            callable.call();
            result = Unit.INSTANCE;
        } else {
            final CoroutineContext context = continuation.getContext();
            final TransactionElement element = (TransactionElement) context.get(TransactionElement.Key);
            // A TransactionElement in the context means a Room transaction is active in this
            // coroutine, so its dispatcher is reused. Otherwise Room's transaction dispatcher for
            // the database is taken.
            result = BuildersKt.withContext(element != null ? element.getTransactionDispatcher$room_ktx_release() : CoroutinesRoomKt.getTransactionDispatcher(database), new TransactionBlock(callable, null), continuation);
        }
        // A suspended withContext is passed up unchanged; any finished result becomes Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
