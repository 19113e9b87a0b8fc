/*
 * Runs the schema steps for one Room migration. The steps are chosen not from the start and end
 * versions but from the separate version code stored at construction, and Migrations builds one
 * instance per supported path. Steps call MigrationExtensions helpers that drop, create, rename or
 * rebuild tables, some with a row mapper such as RowMapper or DispatchFunction, plus raw SQL. Each
 * path ending at 10 repeats the matching path ending at 9 and then creates DailyCheckInAmen, so
 * the two sets must be changed together.
 */
package app.database;

import preferences.DispatchFunction;

import java.io.IOException;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DatabaseMigration extends Migration {
    // Selects which set of schema steps this migration runs
    public final int version;

    /**
     * startVersion and endVersion go to Room's Migration, which matches this object to an upgrade
     * by them. version only picks the switch branch: the 8-to-9 instance, for example, passes 14
     * and reaches the default branch.
     */
    public DatabaseMigration(int startVersion, int endVersion, int version) {
        super(startVersion, endVersion);
        this.version = version;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // Inside each branch DailyAmen is rebuilt while it still has that name and only afterwards
        // renamed to DailyDevotionAmen; swapping the two calls would make the rebuild target a
        // table that no longer exists under that name.
        switch (version) {
            // Code 0 is the 3-to-10 path: the same drop, create and MarkAsRead rebuild as code 8,
            // then the DailyAmen steps with amenColumnsV1, then the check-in table.
            case 0:
                com.facebook.imagepipeline.nativecode.MigrationExtensions.dropTables(db, "Donate", "Earn");
                com.facebook.imagepipeline.nativecode.MigrationExtensions.createTable(db, "ReadingPlan", "(`startedAt` TEXT NOT NULL, `book` TEXT NOT NULL, `chapters` INTEGER NOT NULL, `chaptersOfDay` INTEGER NOT NULL, `rescheduledPlans` TEXT NOT NULL, `endedAt` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `progress` INTEGER NOT NULL, PRIMARY KEY(`startedAt`))");
                com.facebook.imagepipeline.nativecode.MigrationExtensions.updateTable(db, "MarkAsRead", "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `book` TEXT NOT NULL, `chapter` INTEGER NOT NULL, `type` INTEGER NOT NULL, `createdAt` TEXT NOT NULL)", new DispatchFunction(26));
                com.facebook.imagepipeline.nativecode.MigrationExtensions.updateTable(db, "DailyAmen", app.database.TableNames.getDailyAmenTable(), Migrations.amenColumnsV1);
                com.facebook.imagepipeline.nativecode.MigrationExtensions.renameTable(db, "DailyAmen", "DailyDevotionAmen");
                com.facebook.imagepipeline.nativecode.MigrationExtensions.createTable(db, "DailyPrayerAmen", app.database.TableNames.getDailyPrayerTable());
                // IF NOT EXISTS makes this a no-op when DailyCheckInAmen is already present. Its
                // column list must match the entity Room validates against after migrating, and
                // the same text is repeated in codes 0 to 5.
                db.execSQL("CREATE TABLE IF NOT EXISTS DailyCheckInAmen (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `emotion` INTEGER NOT NULL, `day` INTEGER NOT NULL, `bibleVerse` TEXT NOT NULL, `write` TEXT NOT NULL, `bibleType` INTEGER NOT NULL, `updatedAt` TEXT NOT NULL, `createdAt` TEXT NOT NULL)");
                break;
            // Code 1, 5-to-10: code 0 without the Donate, Earn, ReadingPlan and MarkAsRead steps,
            // with amenColumnsV2 as the DailyAmen mapper.
            case 1:
                com.facebook.imagepipeline.nativecode.MigrationExtensions.updateTable(db, "DailyAmen", app.database.TableNames.getDailyAmenTable(), Migrations.amenColumnsV2);
                com.facebook.imagepipeline.nativecode.MigrationExtensions.renameTable(db, "DailyAmen", "DailyDevotionAmen");
                com.facebook.imagepipeline.nativecode.MigrationExtensions.createTable(db, "DailyPrayerAmen", app.database.TableNames.getDailyPrayerTable());
                db.execSQL("CREATE TABLE IF NOT EXISTS DailyCheckInAmen (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `emotion` INTEGER NOT NULL, `day` INTEGER NOT NULL, `bibleVerse` TEXT NOT NULL, `write` TEXT NOT NULL, `bibleType` INTEGER NOT NULL, `updatedAt` TEXT NOT NULL, `createdAt` TEXT NOT NULL)");
                break;
            // Code 2, 6-to-10: identical to code 1 except that DailyAmen is rebuilt with
            // amenColumnsV3.
            case 2:
                com.facebook.imagepipeline.nativecode.MigrationExtensions.updateTable(db, "DailyAmen", app.database.TableNames.getDailyAmenTable(), Migrations.amenColumnsV3);
                com.facebook.imagepipeline.nativecode.MigrationExtensions.renameTable(db, "DailyAmen", "DailyDevotionAmen");
                com.facebook.imagepipeline.nativecode.MigrationExtensions.createTable(db, "DailyPrayerAmen", app.database.TableNames.getDailyPrayerTable());
                db.execSQL("CREATE TABLE IF NOT EXISTS DailyCheckInAmen (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `emotion` INTEGER NOT NULL, `day` INTEGER NOT NULL, `bibleVerse` TEXT NOT NULL, `write` TEXT NOT NULL, `bibleType` INTEGER NOT NULL, `updatedAt` TEXT NOT NULL, `createdAt` TEXT NOT NULL)");
                break;
            // Code 3, 7-to-10: the devotion table already has its new name, so it is rebuilt in
            // place. DailyPrayerAmen is rebuilt with RowMapper(0), which fills createdAt from the
            // old startedAt column and updatedAt from the old createdAt.
            case 3:
                com.facebook.imagepipeline.nativecode.MigrationExtensions.updateTable(db, "DailyDevotionAmen", app.database.TableNames.getDailyAmenTable(), Migrations.amenColumnsV3);
                com.facebook.imagepipeline.nativecode.MigrationExtensions.updateTable(db, "DailyPrayerAmen", app.database.TableNames.getDailyPrayerTable(), new RowMapper(0));
                db.execSQL("CREATE TABLE IF NOT EXISTS DailyCheckInAmen (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `emotion` INTEGER NOT NULL, `day` INTEGER NOT NULL, `bibleVerse` TEXT NOT NULL, `write` TEXT NOT NULL, `bibleType` INTEGER NOT NULL, `updatedAt` TEXT NOT NULL, `createdAt` TEXT NOT NULL)");
                break;
            // Code 4, 8-to-10: both tables are rebuilt with RowMapper(1) and RowMapper(2), which
            // read updatedAt and createdAt under their own names and set bibleType to KJV.
            case 4:
                com.facebook.imagepipeline.nativecode.MigrationExtensions.updateTable(db, "DailyDevotionAmen", app.database.TableNames.getDailyAmenTable(), new RowMapper(1));
                com.facebook.imagepipeline.nativecode.MigrationExtensions.updateTable(db, "DailyPrayerAmen", app.database.TableNames.getDailyPrayerTable(), new RowMapper(2));
                db.execSQL("CREATE TABLE IF NOT EXISTS DailyCheckInAmen (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `emotion` INTEGER NOT NULL, `day` INTEGER NOT NULL, `bibleVerse` TEXT NOT NULL, `write` TEXT NOT NULL, `bibleType` INTEGER NOT NULL, `updatedAt` TEXT NOT NULL, `createdAt` TEXT NOT NULL)");
                break;
            // Code 5, 9-to-10: only the check-in table is added.
            case 5:
                db.execSQL("CREATE TABLE IF NOT EXISTS DailyCheckInAmen (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `emotion` INTEGER NOT NULL, `day` INTEGER NOT NULL, `bibleVerse` TEXT NOT NULL, `write` TEXT NOT NULL, `bibleType` INTEGER NOT NULL, `updatedAt` TEXT NOT NULL, `createdAt` TEXT NOT NULL)");
                break;
            // Code 6, 1-to-2: rebuilds Earn with the column list shown and DispatchFunction(25) as
            // its mapper.
            case 6:
                com.facebook.imagepipeline.nativecode.MigrationExtensions.updateTable(db, "Earn", "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `form` INTEGER NOT NULL, `formName` TEXT NOT NULL, `cent` INTEGER NOT NULL, `defaultCent` INTEGER NOT NULL, `createdAt` TEXT NOT NULL)", new DispatchFunction(25));
                break;
            // Code 7, 2-to-3: adds the Search table keyed by its text column, so each search text
            // can appear only once.
            case 7:
                db.execSQL("CREATE TABLE IF NOT EXISTS Search (`text` TEXT NOT NULL, `createdAt` TEXT NOT NULL, PRIMARY KEY(`text`))");
                break;
            // Code 8, 4-to-5: removes Donate and Earn, adds ReadingPlan keyed by startedAt, and
            // rebuilds MarkAsRead.
            case 8:
                com.facebook.imagepipeline.nativecode.MigrationExtensions.dropTables(db, "Donate", "Earn");
                com.facebook.imagepipeline.nativecode.MigrationExtensions.createTable(db, "ReadingPlan", "(`startedAt` TEXT NOT NULL, `book` TEXT NOT NULL, `chapters` INTEGER NOT NULL, `chaptersOfDay` INTEGER NOT NULL, `rescheduledPlans` TEXT NOT NULL, `endedAt` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `progress` INTEGER NOT NULL, PRIMARY KEY(`startedAt`))");
                com.facebook.imagepipeline.nativecode.MigrationExtensions.updateTable(db, "MarkAsRead", "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `book` TEXT NOT NULL, `chapter` INTEGER NOT NULL, `type` INTEGER NOT NULL, `createdAt` TEXT NOT NULL)", new DispatchFunction(26));
                break;
            // Code 9, 6-to-7: only the rename and the new prayer table, without rebuilding
            // DailyAmen first.
            case 9:
                com.facebook.imagepipeline.nativecode.MigrationExtensions.renameTable(db, "DailyAmen", "DailyDevotionAmen");
                com.facebook.imagepipeline.nativecode.MigrationExtensions.createTable(db, "DailyPrayerAmen", app.database.TableNames.getDailyPrayerTable());
                break;
            // Code 10, 3-to-9: code 0 without the check-in table.
            case 10:
                com.facebook.imagepipeline.nativecode.MigrationExtensions.dropTables(db, "Donate", "Earn");
                com.facebook.imagepipeline.nativecode.MigrationExtensions.createTable(db, "ReadingPlan", "(`startedAt` TEXT NOT NULL, `book` TEXT NOT NULL, `chapters` INTEGER NOT NULL, `chaptersOfDay` INTEGER NOT NULL, `rescheduledPlans` TEXT NOT NULL, `endedAt` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `progress` INTEGER NOT NULL, PRIMARY KEY(`startedAt`))");
                com.facebook.imagepipeline.nativecode.MigrationExtensions.updateTable(db, "MarkAsRead", "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `book` TEXT NOT NULL, `chapter` INTEGER NOT NULL, `type` INTEGER NOT NULL, `createdAt` TEXT NOT NULL)", new DispatchFunction(26));
                com.facebook.imagepipeline.nativecode.MigrationExtensions.updateTable(db, "DailyAmen", app.database.TableNames.getDailyAmenTable(), Migrations.amenColumnsV1);
                com.facebook.imagepipeline.nativecode.MigrationExtensions.renameTable(db, "DailyAmen", "DailyDevotionAmen");
                com.facebook.imagepipeline.nativecode.MigrationExtensions.createTable(db, "DailyPrayerAmen", app.database.TableNames.getDailyPrayerTable());
                break;
            // Code 11, 5-to-9: code 1 without the check-in table.
            case 11:
                com.facebook.imagepipeline.nativecode.MigrationExtensions.updateTable(db, "DailyAmen", app.database.TableNames.getDailyAmenTable(), Migrations.amenColumnsV2);
                com.facebook.imagepipeline.nativecode.MigrationExtensions.renameTable(db, "DailyAmen", "DailyDevotionAmen");
                com.facebook.imagepipeline.nativecode.MigrationExtensions.createTable(db, "DailyPrayerAmen", app.database.TableNames.getDailyPrayerTable());
                break;
            // Code 12, 6-to-9: code 2 without the check-in table.
            case 12:
                com.facebook.imagepipeline.nativecode.MigrationExtensions.updateTable(db, "DailyAmen", app.database.TableNames.getDailyAmenTable(), Migrations.amenColumnsV3);
                com.facebook.imagepipeline.nativecode.MigrationExtensions.renameTable(db, "DailyAmen", "DailyDevotionAmen");
                com.facebook.imagepipeline.nativecode.MigrationExtensions.createTable(db, "DailyPrayerAmen", app.database.TableNames.getDailyPrayerTable());
                break;
            // Code 13, 7-to-9: code 3 without the check-in table.
            case 13:
                com.facebook.imagepipeline.nativecode.MigrationExtensions.updateTable(db, "DailyDevotionAmen", app.database.TableNames.getDailyAmenTable(), Migrations.amenColumnsV3);
                com.facebook.imagepipeline.nativecode.MigrationExtensions.updateTable(db, "DailyPrayerAmen", app.database.TableNames.getDailyPrayerTable(), new RowMapper(0));
                break;
            // Any other code, including 14 from the 8-to-9 instance, runs the two KJV-defaulting
            // rebuilds of code 4 without the check-in table.
            default:
                com.facebook.imagepipeline.nativecode.MigrationExtensions.updateTable(db, "DailyDevotionAmen", app.database.TableNames.getDailyAmenTable(), new RowMapper(1));
                com.facebook.imagepipeline.nativecode.MigrationExtensions.updateTable(db, "DailyPrayerAmen", app.database.TableNames.getDailyPrayerTable(), new RowMapper(2));
                break;
        }
    }
}
