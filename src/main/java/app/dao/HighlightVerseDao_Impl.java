package app.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import sqlite.SqliteDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.bible.Book;
import app.bible.Chapter;
import app.bible.Period;
import app.bible.Verse;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The Room implementation of HighlightVerseDao, written the way Room's generator writes one: reads
 * go through HighlightQueryCallable (kinds 0 to 2 once, 3 observed), writes through
 * HighlightWriteCallable (kind 0 inserts with highlightStore, 1 deletes with changeStore). A book
 * is stored by its id, a chapter and a verse by their numbers, a highlight by its name.
 */
public final class HighlightVerseDao_Impl extends HighlightVerseDao {
    public HighlightVerseDao_Impl(final SqliteDatabase database) {
        super(database);
    }

    @Override
    public Flow<List<HighlightVerse>> observeBookChapterHighlights(final Book b, final Chapter c) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM HighlightVerse WHERE book=? AND chapter=? ORDER BY id DESC", 2);
        _statement.bindString(1, b.id);
        _statement.bindLong(2, c.number);
        return CoroutinesRoom.createFlow(database, false, new String[]{"HighlightVerse"}, new HighlightQueryCallable(this, _statement, 3));
    }

    @Override
    public Object getAll(final Continuation<? super List<HighlightVerse>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM HighlightVerse ORDER BY id DESC", 0);
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new HighlightQueryCallable(this, _statement, 2), $completion);
    }

    @Override
    public Object loadVerseHighlights(final Book b, final Chapter c, final Verse v, final Continuation<? super List<HighlightVerse>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM HighlightVerse WHERE book=? AND chapter=? AND verse=? ORDER BY id DESC", 3);
        _statement.bindString(1, b.id);
        _statement.bindLong(2, c.number);
        _statement.bindLong(3, v.number);
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new HighlightQueryCallable(this, _statement, 0), $completion);
    }

    @Override
    public Object loadMatchingHighlights(final Book b, final Chapter c, final Verse v, final Period h, final Continuation<? super List<HighlightVerse>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM HighlightVerse WHERE book=? AND chapter=? AND verse=? AND highlight=? ORDER BY id DESC", 4);
        _statement.bindString(1, b.id);
        _statement.bindLong(2, c.number);
        _statement.bindLong(3, v.number);
        _statement.bindString(4, h.name());
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new HighlightQueryCallable(this, _statement, 1), $completion);
    }

    @Override
    public Object insertAll(final HighlightVerse[] entities, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new HighlightWriteCallable(this, entities, 0), $completion);
    }

    @Override
    public Object deleteAll(final List<HighlightVerse> entities, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new HighlightWriteCallable(this, entities.toArray(new HighlightVerse[0]), 1), $completion);
    }

    /**
     * As Room writes a transaction method (the first commit's SaveHighlightTransactionLambda and SaveHighlightLambda are
     * its two parts): the class's own saveHighlight, its load, delete and insert, in one transaction.
     */
    @Override
    public Object saveHighlight(final Verse v, final Period h, final Continuation<? super Unit> $completion) {
        return RoomDatabaseKt.withTransaction(database, __cont -> HighlightVerseDao_Impl.super.saveHighlight(v, h, __cont), $completion);
    }
}
