package dbutil;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.dao.HighlightVerse;
import app.dao.MarkAsRead;
import app.dao.SearchResult;
import iv.dradatia.db.DailyPrayerAmen;
import iv.dradatia.db.ReadingPlan;

/**
 * The delete or update statement of one table of BibleDB, chosen by kind: 7 deletes
 * DailyPrayerAmen rows, 8 HighlightVerse rows, 9 and 10 delete and update MarkAsRead rows, 11 and
 * 12 ReadingPlan rows, 13 and 14 Search rows. Rows are matched by their primary key; an update
 * writes every column (bound as InsertAdapter binds them) and then the key.
 */
public final class StatementAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final int kind;
    public final InsertAdapter columns;

    public StatementAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.columns = new InsertAdapter(database, false, kind <= 10 ? 11 : kind <= 12 ? 12 : 13);
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 7:
                return "DELETE FROM `DailyPrayerAmen` WHERE `id` = ?";
            case 8:
                return "DELETE FROM `HighlightVerse` WHERE `id` = ?";
            case 9:
                return "DELETE FROM `MarkAsRead` WHERE `id` = ?";
            case 10:
                return "UPDATE OR ABORT `MarkAsRead` SET `id` = ?,`book` = ?,`chapter` = ?,`type` = ?,`createdAt` = ? WHERE `id` = ?";
            case 11:
                return "DELETE FROM `ReadingPlan` WHERE `startedAt` = ?";
            case 12:
                return "UPDATE OR ABORT `ReadingPlan` SET `startedAt` = ?,`book` = ?,`chapters` = ?,`chaptersOfDay` = ?,`rescheduledPlans` = ?,`endedAt` = ?,`createdAt` = ?,`progress` = ? WHERE `startedAt` = ?";
            case 13:
                return "DELETE FROM `Search` WHERE `text` = ?";
            default:
                return "UPDATE OR ABORT `Search` SET `text` = ?,`createdAt` = ? WHERE `text` = ?";
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case 7:
                statement.bindLong(1, ((DailyPrayerAmen) entity).id);
                return;
            case 8:
                statement.bindLong(1, ((HighlightVerse) entity).id);
                return;
            case 9:
                statement.bindLong(1, ((MarkAsRead) entity).id);
                return;
            case 10:
                columns.bind(statement, entity);
                statement.bindLong(6, ((MarkAsRead) entity).id);
                return;
            case 11:
                InsertAdapter.bindTime(statement, 1, ((ReadingPlan) entity).startedAt);
                return;
            case 12:
                columns.bind(statement, entity);
                InsertAdapter.bindTime(statement, 9, ((ReadingPlan) entity).startedAt);
                return;
            case 13:
                statement.bindString(1, ((SearchResult) entity).text);
                return;
            default:
                columns.bind(statement, entity);
                statement.bindString(3, ((SearchResult) entity).text);
                return;
        }
    }

    /** Deletes or updates every row of entities in one go; returns how many rows changed. */
    public int applyAll(Object[] entities) {
        return handleMultiple(entities);
    }
}
