/*
 * Inserts ReadingPlan rows inside a database transaction. insert wraps the array in an
 * InsertCallable with kind 11. It runs the callable inline when the open database is already in a
 * transaction. Otherwise it runs it on the dispatcher of a TransactionElement in the caller's
 * context, if there is one, or else on Room's transaction dispatcher for the database.
 */
package app.dao;

import base.ComponentBase;
import callables.InsertCallable;
import dbutil.InsertAdapter;
import dbutil.StatementAdapter;
import androidx.room.CoroutinesRoomKt;
import iv.dradatia.db.ReadingPlan;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import sqlite.SqliteDatabase;
import sqlite.TransactionBlock;
import androidx.room.TransactionElement;

public final class ReadingPlanInsertFlow extends ComponentBase {
    public final SqliteDatabase database;

    public final InsertAdapter insertAdapter;

    public ReadingPlanInsertFlow(final SqliteDatabase database) {
        super(4);

        this.database = database;

        this.insertAdapter = new InsertAdapter(database, false, 12);
        new StatementAdapter(database, 11);
        new StatementAdapter(database, 12);
    }

    @Override
    public final Object insert(final Object[] entities, final Continuation continuation) {
        // The Object array must really be a ReadingPlan[], or the cast throws ClassCastException.
        final ReadingPlan[] readingPlans = (ReadingPlan[]) entities;
        final InsertCallable callable = new InsertCallable(this, readingPlans, 11);
        final SqliteDatabase database = this.database;
        final Object result;
        // Already inside a transaction of an open database: run inline, otherwise switch to the transaction dispatcher
        if (database.isOpen() && database.inTransaction()) {
            callable.call();
            result = Unit.INSTANCE;
        } else {
            final CoroutineContext context = continuation.getContext();
            final TransactionElement element = (TransactionElement) context.get(TransactionElement.Key);
            // Reusing an active transaction's dispatcher keeps this insert in the caller's
            // transaction instead of starting a separate one on another thread.
            result = BuildersKt.withContext(element != null ? element.getTransactionDispatcher$room_ktx_release() : CoroutinesRoomKt.getTransactionDispatcher(database), new TransactionBlock(callable, null), continuation);
        }
        // A suspended withContext is passed up unchanged; any finished result becomes Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
