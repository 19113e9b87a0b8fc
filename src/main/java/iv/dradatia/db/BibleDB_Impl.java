/*
 * Gives Room the concrete BibleDB. createOpenHelper builds a RoomOpenHelper delegate that creates,
 * drops, opens and validates the seven tables at version 10, and hands it, with IDENTITY_HASH, to
 * the configured SQLite helper factory. Room drives that delegate as the file is opened: it
 * creates the tables for a new file, runs a migration and then onValidateSchema for an older file,
 * and calls onOpen on every open. The invalidation tracker watches the same seven tables. Each
 * abstract DAO getter of BibleDB is answered from its own Lazy, which DaoFactory fills on the
 * first call.
 */
package iv.dradatia.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.dao.ChapterInsertFlow;
import app.dao.DailyCheckInAmenDao;
import app.dao.DailyDevotionAmenDao;
import app.dao.DailyPrayerDao;
import app.dao.DaoFactory;
import app.dao.HighlightVerseDao;
import app.dao.ReadingPlanInsertFlow;
import app.dao.SearchResultInsertFlow;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The Room implementation of BibleDB, written the way Room's generator writes one: the version 10
 * schema, its check after a migration, and one lazily built DAO per type (DaoFactory indexes 0 to
 * 6).
 */
public final class BibleDB_Impl extends BibleDB {
    // Read by DaoFactory before it builds a DAO, so this class is initialised first.
    public static final int initMarker;

    // Changes whenever the schema below changes; Room keeps it in room_master_table.
    private static final String IDENTITY_HASH = "4ef54243867347ad2876e2e167b18e57";

    /**
     * Each DAO is built only when its getter below first runs, by DaoFactory with the index given
     * here. The indexes 0 to 6 must stay in step with the casts in those getters, or the first
     * call throws ClassCastException. Kotlin's lazy is synchronized by default, so two threads
     * asking at once still get one shared DAO.
     */
    private final Lazy devotionAmenDao = LazyKt.lazy(new DaoFactory(this, 0));
    private final Lazy checkInAmenDao = LazyKt.lazy(new DaoFactory(this, 1));
    private final Lazy prayerAmenDao = LazyKt.lazy(new DaoFactory(this, 2));
    private final Lazy highlightVerseDao = LazyKt.lazy(new DaoFactory(this, 3));
    private final Lazy markAsReadDao = LazyKt.lazy(new DaoFactory(this, 4));
    private final Lazy searchDao = LazyKt.lazy(new DaoFactory(this, 5));
    private final Lazy readingPlanDao = LazyKt.lazy(new DaoFactory(this, 6));

    static {
        initMarker = 0;
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // The delegate carries schema version 10. RoomOpenHelper compares it with the file's
        // stored version to choose between create, migrate or plain open.
        final RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(10) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // Every table is created with IF NOT EXISTS, so a table already in the file is
                // left as it is. Each column list here must agree with the matching map in
                // onValidateSchema and with IDENTITY_HASH, which is checked on every open.
                // AUTOINCREMENT ids are never reused, even after rows are deleted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DailyDevotionAmen` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `day` INTEGER NOT NULL, `book` TEXT NOT NULL, `chapter` INTEGER NOT NULL, `verses` TEXT NOT NULL, `wordList` TEXT NOT NULL, `write` TEXT NOT NULL, `bibleType` INTEGER NOT NULL, `updatedAt` TEXT NOT NULL, `createdAt` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DailyPrayerAmen` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `emotion` INTEGER NOT NULL, `bibleVerse` TEXT NOT NULL, `write` TEXT NOT NULL, `bibleType` INTEGER NOT NULL, `updatedAt` TEXT NOT NULL, `createdAt` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DailyCheckInAmen` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `emotion` INTEGER NOT NULL, `day` INTEGER NOT NULL, `bibleVerse` TEXT NOT NULL, `write` TEXT NOT NULL, `bibleType` INTEGER NOT NULL, `updatedAt` TEXT NOT NULL, `createdAt` TEXT NOT NULL)");
                // HighlightVerse and MarkAsRead are keyed only by their own id and have no unique
                // index, so the same book, chapter and verse can be stored in more than one row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `HighlightVerse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `book` TEXT NOT NULL, `chapter` INTEGER NOT NULL, `verse` INTEGER NOT NULL, `highlight` TEXT NOT NULL, `createdAt` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `MarkAsRead` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `book` TEXT NOT NULL, `chapter` INTEGER NOT NULL, `type` INTEGER NOT NULL, `createdAt` TEXT NOT NULL)");
                // Search has no separate id: the query text is the primary key, so the table holds
                // at most one row per distinct text.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Search` (`text` TEXT NOT NULL, `createdAt` TEXT NOT NULL, PRIMARY KEY(`text`))");
                // ReadingPlan is keyed by its startedAt text, so two plans that store the same
                // start value share one row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ReadingPlan` (`startedAt` TEXT NOT NULL, `book` TEXT NOT NULL, `chapters` INTEGER NOT NULL, `chaptersOfDay` INTEGER NOT NULL, `rescheduledPlans` TEXT NOT NULL, `endedAt` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `progress` INTEGER NOT NULL, PRIMARY KEY(`startedAt`))");
                // room_master_table holds the single row, keyed 42, whose identity_hash
                // RoomOpenHelper reads back on open. INSERT OR REPLACE lets this statement run
                // again without a duplicate-key failure.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                // Room calls this only when it rebuilds the file instead of migrating it. After
                // the drops, every registered callback hears onDestructiveMigration.
                db.execSQL("DROP TABLE IF EXISTS `DailyDevotionAmen`");
                db.execSQL("DROP TABLE IF EXISTS `DailyPrayerAmen`");
                db.execSQL("DROP TABLE IF EXISTS `DailyCheckInAmen`");
                db.execSQL("DROP TABLE IF EXISTS `HighlightVerse`");
                db.execSQL("DROP TABLE IF EXISTS `MarkAsRead`");
                db.execSQL("DROP TABLE IF EXISTS `Search`");
                db.execSQL("DROP TABLE IF EXISTS `ReadingPlan`");
                // mCallbacks is null when the builder added no callbacks, hence the check here and
                // in onCreate and onOpen.
                final List<? extends androidx.room.RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (androidx.room.RoomDatabase.Callback callback : callbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                final List<? extends androidx.room.RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (androidx.room.RoomDatabase.Callback callback : callbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // mDatabase is set and the invalidation tracker is started on this connection
                // before the callbacks run. A callback's queries therefore run against an open
                // database, and its writes are tracked.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends androidx.room.RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (androidx.room.RoomDatabase.Callback callback : callbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
                // Removes any FTS sync triggers before a migration runs, so that table changes
                // made inside the migration do not fire them.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Nothing needs restoring after a migration, as this schema declares no FTS tables.
            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
            }

            // Each table the migrations leave must match the version 10 columns exactly.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // Each expected table lists every column with its SQL type, NOT NULL (true) and
                // primary-key position (1 for the key, 0 otherwise). TableInfo.read builds the
                // same description from the file, and equals compares the two, so an extra,
                // missing or retyped column fails. The empty index set also means that an index
                // left by a migration on any table fails the check. The map capacities only size
                // the maps to their column counts.
                final HashMap<String, TableInfo.Column> columnsDailyDevotionAmen = new HashMap<String, TableInfo.Column>(10);
                columnsDailyDevotionAmen.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columnsDailyDevotionAmen.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsDailyDevotionAmen.put("book", new TableInfo.Column("book", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsDailyDevotionAmen.put("chapter", new TableInfo.Column("chapter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsDailyDevotionAmen.put("verses", new TableInfo.Column("verses", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsDailyDevotionAmen.put("wordList", new TableInfo.Column("wordList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsDailyDevotionAmen.put("write", new TableInfo.Column("write", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsDailyDevotionAmen.put("bibleType", new TableInfo.Column("bibleType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsDailyDevotionAmen.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsDailyDevotionAmen.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo expectedDailyDevotionAmen = new TableInfo("DailyDevotionAmen", columnsDailyDevotionAmen, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo existingDailyDevotionAmen = TableInfo.read(db, "DailyDevotionAmen");
                if (!expectedDailyDevotionAmen.equals(existingDailyDevotionAmen)) {
                    // The first table that does not match ends the check, and later tables are not
                    // looked at. The false result carries the expected and found descriptions,
                    // which RoomOpenHelper puts into the exception it throws.
                    return new RoomOpenHelper.ValidationResult(false, "DailyDevotionAmen(iv.dradatia.db.DailyDevotionAmen).\n Expected:\n" + expectedDailyDevotionAmen + "\n Found:\n" + existingDailyDevotionAmen);
                }
                final HashMap<String, TableInfo.Column> columnsDailyPrayerAmen = new HashMap<String, TableInfo.Column>(7);
                columnsDailyPrayerAmen.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columnsDailyPrayerAmen.put("emotion", new TableInfo.Column("emotion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsDailyPrayerAmen.put("bibleVerse", new TableInfo.Column("bibleVerse", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsDailyPrayerAmen.put("write", new TableInfo.Column("write", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsDailyPrayerAmen.put("bibleType", new TableInfo.Column("bibleType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsDailyPrayerAmen.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsDailyPrayerAmen.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo expectedDailyPrayerAmen = new TableInfo("DailyPrayerAmen", columnsDailyPrayerAmen, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo existingDailyPrayerAmen = TableInfo.read(db, "DailyPrayerAmen");
                if (!expectedDailyPrayerAmen.equals(existingDailyPrayerAmen)) {
                    return new RoomOpenHelper.ValidationResult(false, "DailyPrayerAmen(iv.dradatia.db.DailyPrayerAmen).\n Expected:\n" + expectedDailyPrayerAmen + "\n Found:\n" + existingDailyPrayerAmen);
                }
                final HashMap<String, TableInfo.Column> columnsDailyCheckInAmen = new HashMap<String, TableInfo.Column>(8);
                columnsDailyCheckInAmen.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columnsDailyCheckInAmen.put("emotion", new TableInfo.Column("emotion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsDailyCheckInAmen.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsDailyCheckInAmen.put("bibleVerse", new TableInfo.Column("bibleVerse", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsDailyCheckInAmen.put("write", new TableInfo.Column("write", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsDailyCheckInAmen.put("bibleType", new TableInfo.Column("bibleType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsDailyCheckInAmen.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsDailyCheckInAmen.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo expectedDailyCheckInAmen = new TableInfo("DailyCheckInAmen", columnsDailyCheckInAmen, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo existingDailyCheckInAmen = TableInfo.read(db, "DailyCheckInAmen");
                if (!expectedDailyCheckInAmen.equals(existingDailyCheckInAmen)) {
                    return new RoomOpenHelper.ValidationResult(false, "DailyCheckInAmen(iv.dradatia.db.DailyCheckInAmen).\n Expected:\n" + expectedDailyCheckInAmen + "\n Found:\n" + existingDailyCheckInAmen);
                }
                final HashMap<String, TableInfo.Column> columnsHighlightVerse = new HashMap<String, TableInfo.Column>(6);
                columnsHighlightVerse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columnsHighlightVerse.put("book", new TableInfo.Column("book", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsHighlightVerse.put("chapter", new TableInfo.Column("chapter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsHighlightVerse.put("verse", new TableInfo.Column("verse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsHighlightVerse.put("highlight", new TableInfo.Column("highlight", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsHighlightVerse.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo expectedHighlightVerse = new TableInfo("HighlightVerse", columnsHighlightVerse, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo existingHighlightVerse = TableInfo.read(db, "HighlightVerse");
                if (!expectedHighlightVerse.equals(existingHighlightVerse)) {
                    return new RoomOpenHelper.ValidationResult(false, "HighlightVerse(app.dao.HighlightVerse).\n Expected:\n" + expectedHighlightVerse + "\n Found:\n" + existingHighlightVerse);
                }
                final HashMap<String, TableInfo.Column> columnsMarkAsRead = new HashMap<String, TableInfo.Column>(5);
                columnsMarkAsRead.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columnsMarkAsRead.put("book", new TableInfo.Column("book", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsMarkAsRead.put("chapter", new TableInfo.Column("chapter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsMarkAsRead.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsMarkAsRead.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo expectedMarkAsRead = new TableInfo("MarkAsRead", columnsMarkAsRead, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo existingMarkAsRead = TableInfo.read(db, "MarkAsRead");
                if (!expectedMarkAsRead.equals(existingMarkAsRead)) {
                    return new RoomOpenHelper.ValidationResult(false, "MarkAsRead(app.dao.MarkAsRead).\n Expected:\n" + expectedMarkAsRead + "\n Found:\n" + existingMarkAsRead);
                }
                final HashMap<String, TableInfo.Column> columnsSearch = new HashMap<String, TableInfo.Column>(2);
                // text is Search's key, at primary-key position 1, matching PRIMARY KEY(`text`) in
                // createAllTables.
                columnsSearch.put("text", new TableInfo.Column("text", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columnsSearch.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo expectedSearch = new TableInfo("Search", columnsSearch, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo existingSearch = TableInfo.read(db, "Search");
                if (!expectedSearch.equals(existingSearch)) {
                    return new RoomOpenHelper.ValidationResult(false, "Search(app.dao.SearchResult).\n Expected:\n" + expectedSearch + "\n Found:\n" + existingSearch);
                }
                final HashMap<String, TableInfo.Column> columnsReadingPlan = new HashMap<String, TableInfo.Column>(8);
                // startedAt is ReadingPlan's key column, matching PRIMARY KEY(`startedAt`) in
                // createAllTables.
                columnsReadingPlan.put("startedAt", new TableInfo.Column("startedAt", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columnsReadingPlan.put("book", new TableInfo.Column("book", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsReadingPlan.put("chapters", new TableInfo.Column("chapters", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsReadingPlan.put("chaptersOfDay", new TableInfo.Column("chaptersOfDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsReadingPlan.put("rescheduledPlans", new TableInfo.Column("rescheduledPlans", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsReadingPlan.put("endedAt", new TableInfo.Column("endedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsReadingPlan.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsReadingPlan.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo expectedReadingPlan = new TableInfo("ReadingPlan", columnsReadingPlan, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo existingReadingPlan = TableInfo.read(db, "ReadingPlan");
                if (!expectedReadingPlan.equals(existingReadingPlan)) {
                    return new RoomOpenHelper.ValidationResult(false, "ReadingPlan(iv.dradatia.db.ReadingPlan).\n Expected:\n" + expectedReadingPlan + "\n Found:\n" + existingReadingPlan);
                }
                // All seven tables matched, so the migrated file is accepted.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // IDENTITY_HASH is passed as both the identity hash and the legacy hash. A file whose
        // stored hash is any other value fails to open rather than being read with the wrong
        // columns.
        final SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(new RoomOpenHelper(config, delegate, IDENTITY_HASH, IDENTITY_HASH))
                .build();
        // The builder's factory creates the real helper for config.name; unless another factory
        // was set, this is the framework SQLite helper.
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The maps are empty because there are no shadow tables or views. The seven names are the
        // tables whose writes notify observers, so a query watching any of them runs again after a
        // change.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "DailyDevotionAmen", "DailyPrayerAmen", "DailyCheckInAmen", "HighlightVerse", "MarkAsRead", "Search", "ReadingPlan");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All seven deletes share one transaction. If one fails, setTransactionSuccessful is
            // never reached, so every table keeps its rows.
            super.beginTransaction();
            // DELETE keeps each AUTOINCREMENT table's sqlite_sequence entry, so ids after clearing
            // continue from the last value instead of restarting at 1.
            db.execSQL("DELETE FROM `DailyDevotionAmen`");
            db.execSQL("DELETE FROM `DailyPrayerAmen`");
            db.execSQL("DELETE FROM `DailyCheckInAmen`");
            db.execSQL("DELETE FROM `HighlightVerse`");
            db.execSQL("DELETE FROM `MarkAsRead`");
            db.execSQL("DELETE FROM `Search`");
            db.execSQL("DELETE FROM `ReadingPlan`");
            super.setTransactionSuccessful();
        } finally {
            // The finally block ends the transaction even when a delete throws. The checkpoint
            // then writes the WAL back into the main file. VACUUM, which SQLite refuses inside a
            // transaction, runs only when no outer transaction is still open.
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Every DAO is mapped to an empty list, so none of them needs a converter instance
        // supplied through the builder's addTypeConverter.
        final HashMap<Class<?>, List<Class<?>>> result = new HashMap<Class<?>, List<Class<?>>>();
        result.put(DailyDevotionAmenDao.class, Collections.<Class<?>>emptyList());
        result.put(DailyCheckInAmenDao.class, Collections.<Class<?>>emptyList());
        result.put(DailyPrayerDao.class, Collections.<Class<?>>emptyList());
        result.put(HighlightVerseDao.class, Collections.<Class<?>>emptyList());
        result.put(ChapterInsertFlow.class, Collections.<Class<?>>emptyList());
        result.put(SearchResultInsertFlow.class, Collections.<Class<?>>emptyList());
        result.put(ReadingPlanInsertFlow.class, Collections.<Class<?>>emptyList());
        return result;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migrations are declared, so every upgrade to version 10 comes from the
        // migrations given to the builder.
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<Migration>();
    }

    @Override
    public DailyDevotionAmenDao devotionAmenDao() {
        // The first call makes DaoFactory index 0 build the DAO, and later calls return that same
        // instance; the cast holds only while index 0 builds this type.
        return (DailyDevotionAmenDao) devotionAmenDao.getValue();
    }

    @Override
    public DailyCheckInAmenDao checkInAmenDao() {
        return (DailyCheckInAmenDao) checkInAmenDao.getValue();
    }

    @Override
    public DailyPrayerDao prayerAmenDao() {
        return (DailyPrayerDao) prayerAmenDao.getValue();
    }

    @Override
    public HighlightVerseDao highlightVerseDao() {
        return (HighlightVerseDao) highlightVerseDao.getValue();
    }

    @Override
    public ChapterInsertFlow markAsReadDao() {
        return (ChapterInsertFlow) markAsReadDao.getValue();
    }

    @Override
    public SearchResultInsertFlow searchDao() {
        return (SearchResultInsertFlow) searchDao.getValue();
    }

    @Override
    public ReadingPlanInsertFlow readingPlanDao() {
        // Index 6 builds the reading plan DAO. BibleDB's readingPlanInsertFlow returns this same
        // instance.
        return (ReadingPlanInsertFlow) readingPlanDao.getValue();
    }
}
