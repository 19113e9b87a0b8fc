package app.dao;

import app.bible.Chapter;
import app.bible.ReadType;
import blueprint.extension.TimeUtils;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import callables.InsertCallable;
import dbutil.InsertAdapter;
import dbutil.StatementAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one database handle and builds the insert adapter with it; only that adapter is kept, and
 * the two statement adapters are built and dropped at once.
 */
public final class ChapterInsertFlow extends BaseDao {
    public final RoomDatabase database;

    public final InsertAdapter insertAdapter;

    public ChapterInsertFlow(final RoomDatabase database) {
        super();

        this.database = database;

        this.insertAdapter = new InsertAdapter(database, false, 11);
        new StatementAdapter(database, 9);
        new StatementAdapter(database, 10);
    }

    @Override
    public final Object insert(final Object[] entities, final Continuation continuation) {
        // The cast throws ClassCastException if the caller passes any array other than
        // MarkAsRead[].
        final MarkAsRead[] markAsReads = (MarkAsRead[]) entities;
        final InsertCallable callable = new InsertCallable(this, markAsReads, 10);
        // Runs inline when already inside a transaction of an open database, otherwise on the
        // database's transaction dispatcher.
        final Object result = CoroutinesRoom.execute(this.database, true, callable, continuation);
        // A suspended result must be handed back unchanged so the coroutine machinery can resume
        // later; any finished result is reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Queues a single read mark for the chapter, stamped with the current time; an id of 0 is
     * passed for the new row.
     */
    public final void saveChapter(final Chapter chapter, final ReadType type) {
        Intrinsics.checkNotNullParameter(chapter, "chapter");
        BaseDao.launchInsert(this, new MarkAsRead[]{new MarkAsRead(0L, chapter.book.id, chapter.number, type, TimeUtils.now())});
    }
}
