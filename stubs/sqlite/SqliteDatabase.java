package sqlite;

import androidx.room.RoomDatabase;

/**
 * Stands in for Room's RoomDatabase under the name the recovered DAOs give it (the database field and
 * constructor of ChapterInsertFlow, SearchResultInsertFlow and ReadingPlanInsertFlow). It adds nothing:
 * BibleDB extends it, so the DAOs hold the app's Room database.
 */
public abstract class SqliteDatabase extends RoomDatabase {
}
