/*
 * Room-style data access for chapter read marks. saveChapter builds a MarkAsRead for a chapter
 * with the current time and hands it to ComponentBase.launchInsert. insert runs an InsertCallable
 * for the rows: inline when an open database is already in a transaction, otherwise on Room's
 * transaction dispatcher. getChapterReads binds book and chapter and runs its query at once on the
 * caller's thread.
 */
package app.dao;

import androidx.room.RoomSQLiteQuery;
import base.ComponentBase;
import app.bible.Chapter;
import app.bible.ReadType;
import blueprint.extension.TimeUtils;
import callables.InsertCallable;
import dbutil.InsertAdapter;
import dbutil.StatementAdapter;
import androidx.room.CoroutinesRoomKt;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import sqlite.SqliteDatabase;
import sqlite.TransactionBlock;
import androidx.room.TransactionElement;

public final class ChapterInsertFlow extends ComponentBase {
    public final SqliteDatabase database;

    public final InsertAdapter insertAdapter;

    public ChapterInsertFlow(final SqliteDatabase database) {
        super(4);

        this.database = database;

        // The insert adapter is kept in a field. The kind numbers passed to the adapters differ
        // per DAO: 11 here, 12 for reading plans, 13 for searches.
        this.insertAdapter = new InsertAdapter(database, false, 11);
        new StatementAdapter(database, 9);
        new StatementAdapter(database, 10);
    }

    /**
     * The Object array must really be a MarkAsRead[], or the cast throws ClassCastException.
     */
    @Override
    public final Object insert(final Object[] entities, final Continuation continuation) {
        final MarkAsRead[] markAsReads = (MarkAsRead[]) entities;
        // InsertCallable's last argument is 10 here, 11 for reading plans and 12 for searches.
        final InsertCallable callable = new InsertCallable(this, markAsReads, 10);
        final SqliteDatabase database = this.database;
        final Object result;
        // Already inside a transaction of an open database: run inline, otherwise switch to the transaction dispatcher
        if (database.isOpen() && database.inTransaction()) {
            callable.call();
            result = Unit.INSTANCE;
        } else {
            final CoroutineContext context = continuation.getContext();
            // A TransactionElement in the caller's context means a Room transaction is already
            // active in this coroutine, so its dispatcher is reused. Otherwise Room's transaction
            // dispatcher for this database is taken.
            final TransactionElement element = (TransactionElement) context.get(TransactionElement.Key);
            result = BuildersKt.withContext(element != null ? element.getTransactionDispatcher$room_ktx_release() : CoroutinesRoomKt.getTransactionDispatcher(database), new TransactionBlock(callable, null), continuation);
        }
        // withContext may suspend. COROUTINE_SUSPENDED is passed up unchanged so the caller
        // resumes later, and any finished result maps to Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * The read marks of one chapter (book id and chapter number), newest id first, read at once on
     * the calling thread; kind 0 releases the query after reading.
     */
    @SuppressWarnings("unchecked")
    public final List<MarkAsRead> getChapterReads(final String book, final int chapter) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM MarkAsRead WHERE book=? AND chapter=? ORDER BY id DESC", 2);
        // Placeholders are 1-based: 1 is the book id and 2 the chapter number.
        query.bindString(1, book);
        query.bindLong(2, chapter);
        return (List<MarkAsRead>) new MarkAsReadQueryCallable(this, query, 0).call();
    }

    public final void saveChapter(final Chapter chapter, final ReadType type) {
        Intrinsics.checkNotNullParameter(chapter, "chapter");
        // Only a non-null chapter is accepted. The mark takes the chapter's book id and number,
        // the given read type and the time from TimeUtils.now(), with id 0.
        ComponentBase.launchInsert(this, new MarkAsRead[]{new MarkAsRead(0L, chapter.getBook().id, chapter.number, type, TimeUtils.now())});
    }
}
