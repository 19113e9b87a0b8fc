package callables;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;

import app.dao.ChapterInsertFlow;
import app.dao.ReadingPlanInsertFlow;
import app.dao.SearchResultInsertFlow;
import dbutil.InsertAdapter;
import kotlin.Unit;

/**
 * Inserts the rows of one DAO's insert call in a single transaction, so either all of them are
 * written or none: kind 10 MarkAsRead rows of a ChapterInsertFlow, 11 ReadingPlan rows of a
 * ReadingPlanInsertFlow, any other kind Search rows of a SearchResultInsertFlow.
 */
public final class InsertCallable implements Callable<Unit> {
    public final Object owner;
    public final Object[] entities;
    public final int kind;

    public InsertCallable(Object owner, Object[] entities, int kind) {
        this.owner = owner;
        this.entities = entities;
        this.kind = kind;
    }

    @Override
    public Unit call() {
        RoomDatabase database;
        InsertAdapter adapter;
        switch (kind) {
            case 10:
                database = ((ChapterInsertFlow) owner).database;
                adapter = ((ChapterInsertFlow) owner).insertAdapter;
                break;
            case 11:
                database = ((ReadingPlanInsertFlow) owner).database;
                adapter = ((ReadingPlanInsertFlow) owner).insertAdapter;
                break;
            default:
                database = ((SearchResultInsertFlow) owner).database;
                adapter = ((SearchResultInsertFlow) owner).insertAdapter;
                break;
        }
        database.beginTransaction();
        try {
            adapter.insert(entities);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
