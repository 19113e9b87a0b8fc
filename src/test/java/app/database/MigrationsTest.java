/*
 * Each scenario deletes Bible.db, recreates an old schema with raw SQLite statements, stamps its
 * user version, and then opens the file through LazyProvider so that Room runs the app's
 * migrations from that version. The row helper reads a single row through Room's open helper and
 * joins its columns into one space-separated string, which the asserts compare as text. Two
 * starting versions are covered in turn, 8 and then 1, and each database is closed before the next
 * delete.
 */
package app.database;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import app.network.LazyProvider;
import app.bible.BibleRepository;
import iv.dradatia.db.BibleDB;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An older install's Bible.db (job 1), opened through the app's own builder (LazyProvider 19 with Migrations): Room
 * takes the migrated schema at version 10, and the rows come through. From version 8 the amens gain the KJV as their
 * translation; from version 1 (through 2 and 3) the daily amen is rebuilt from its day, and the chapter reads gain type 0.
 */
@RunWith(RobolectricTestRunner.class)
public class MigrationsTest {

    /**
     * The highlight table has the same schema in both old versions, so both scenarios reuse this
     * statement.
     */
    private static final String HIGHLIGHTS = "CREATE TABLE HighlightVerse (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `book` TEXT NOT NULL, `chapter` INTEGER NOT NULL, `verse` INTEGER NOT NULL, `highlight` TEXT NOT NULL, `createdAt` TEXT NOT NULL)";
    /**
     * A fixed timestamp string, so that the migrated createdAt values can be compared as text.
     */
    private static final String AT = "2020-05-04T07:00+09:00";

    @Test
    public void olderDatabasesOpenAtVersionTenWithTheirRows() {
        BibleDB db = open(8, HIGHLIGHTS,
                "CREATE TABLE MarkAsRead (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `book` TEXT NOT NULL, `chapter` INTEGER NOT NULL, `type` INTEGER NOT NULL, `createdAt` TEXT NOT NULL)",
                "CREATE TABLE Search (`text` TEXT NOT NULL, `createdAt` TEXT NOT NULL, PRIMARY KEY(`text`))",
                "CREATE TABLE ReadingPlan (`startedAt` TEXT NOT NULL, `book` TEXT NOT NULL, `chapters` INTEGER NOT NULL, `chaptersOfDay` INTEGER NOT NULL, `rescheduledPlans` TEXT NOT NULL, `endedAt` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `progress` INTEGER NOT NULL, PRIMARY KEY(`startedAt`))",
                "CREATE TABLE DailyDevotionAmen (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `day` INTEGER NOT NULL, `book` TEXT NOT NULL, `chapter` INTEGER NOT NULL, `verses` TEXT NOT NULL, `wordList` TEXT NOT NULL, `write` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `createdAt` TEXT NOT NULL)",
                "CREATE TABLE DailyPrayerAmen (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `emotion` INTEGER NOT NULL, `bibleVerse` TEXT NOT NULL, `write` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `createdAt` TEXT NOT NULL)",
                "INSERT INTO DailyDevotionAmen VALUES (3, 125, 'John', 3, '[16]', '[]', 'so loved', '" + AT + "', '" + AT + "')",
                "INSERT INTO DailyPrayerAmen VALUES (4, 2, 'Psalms 4:8', 'in peace', '" + AT + "', '" + AT + "')");
        // The last column, bibleType, does not exist in the version 8 table; the migration fills
        // it with 1 for the existing row.
        assertEquals("3 125 John 3 so loved 1", row(db, "SELECT id, day, book, chapter, write, bibleType FROM DailyDevotionAmen"));
        assertEquals("4 2 Psalms 4:8 in peace 1", row(db, "SELECT id, emotion, bibleVerse, write, bibleType FROM DailyPrayerAmen"));
        // This table is absent from the version 8 schema; after the migration it exists and is
        // empty.
        assertEquals("0", row(db, "SELECT COUNT(*) FROM DailyCheckInAmen"));
        db.close();

        // At version 1, DailyAmen holds only a day number, and MarkAsRead has no type column.
        db = open(1, HIGHLIGHTS,
                "CREATE TABLE MarkAsRead (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `book` TEXT NOT NULL, `chapter` INTEGER NOT NULL, `createdAt` TEXT NOT NULL)",
                "CREATE TABLE Earn (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `form` TEXT NOT NULL, `cent` INTEGER NOT NULL, `createdAt` TEXT NOT NULL)",
                "CREATE TABLE Donate (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
                "CREATE TABLE DailyAmen (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `day` INTEGER NOT NULL, `createdAt` TEXT NOT NULL)",
                "INSERT INTO MarkAsRead VALUES (5, 'Ruth', 2, '" + AT + "')",
                "INSERT INTO Earn VALUES (1, 'DAILY_VERSE_AMEN', 10, '" + AT + "')",
                "INSERT INTO DailyAmen VALUES (6, 125, '" + AT + "')");
        assertEquals("5 Ruth 2 0", row(db, "SELECT id, book, chapter, type FROM MarkAsRead"));
        // The rebuilt devotion takes its book name from the daily verse for day 125. The double
        // space comes from an empty write value between book and bibleType, and createdAt is
        // carried over unchanged.
        assertEquals("6 125 " + BibleRepository.getDailyVerse(125).getBibleName() + "  1 " + AT,
                row(db, "SELECT id, day, book, write, bibleType, createdAt FROM DailyDevotionAmen"));
        // Both tables are added after version 1, so each must exist and hold no rows.
        assertEquals("0 0", row(db, "SELECT (SELECT COUNT(*) FROM DailyPrayerAmen), (SELECT COUNT(*) FROM ReadingPlan)"));
        db.close();
    }

    /** Writes an install's database at the given version with the given statements, then opens it as the app does. */
    private static BibleDB open(int version, String... statements) {
        Context context = RuntimeEnvironment.getApplication();
        // Deleting the file first keeps one scenario's tables from leaking into the next.
        context.deleteDatabase("Bible.db");
        SQLiteDatabase old = context.openOrCreateDatabase("Bible.db", Context.MODE_PRIVATE, null);
        for (String statement : statements) {
            old.execSQL(statement);
        }
        // Room reads this user version to choose which migrations to run.
        old.setVersion(version);
        old.close();
        // The raw connection is closed above, so Room opens the file on its own. Room migrates on
        // first access, which here is the first query in row.
        return (BibleDB) new LazyProvider(19).invoke();
    }

    /** The query's only row, its columns joined by spaces. */
    private static String row(BibleDB db, String query) {
        // try-with-resources closes the cursor even when an assert inside it throws.
        try (Cursor cursor = db.getOpenHelper().getReadableDatabase().query(query)) {
            // Exactly one row is expected, so a query that returns no rows or several fails here
            // instead of reading the wrong one.
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            // Every column is read as a string, so integers come out as decimal text; for example,
            // day 125 becomes "125".
            StringBuilder text = new StringBuilder(cursor.getString(0));
            for (int i = 1; i < cursor.getColumnCount(); i++) {
                text.append(' ').append(cursor.getString(i));
            }
            return text.toString();
        }
    }
}
