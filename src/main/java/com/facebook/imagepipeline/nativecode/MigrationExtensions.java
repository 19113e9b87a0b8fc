package com.facebook.imagepipeline.nativecode;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

/**
 * The app's schema steps used by its Room migrations. A columns argument is the parenthesised column list of a
 * CREATE TABLE statement; table names are the app's own constants.
 */
public final class MigrationExtensions {
    private MigrationExtensions() {
    }

    /** Creates the table with the given columns unless it exists. */
    public static void createTable(SupportSQLiteDatabase db, String table, String columns) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `" + table + "` " + columns);
    }

    /** Drops each named table that exists. */
    public static void dropTables(SupportSQLiteDatabase db, String... tables) {
        for (String table : tables) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    /** Renames a table. */
    public static void renameTable(SupportSQLiteDatabase db, String from, String to) {
        db.execSQL("ALTER TABLE `" + from + "` RENAME TO `" + to + "`");
    }

    /**
     * Rebuilds a table with new columns: a new table is made, every old row is copied through the mapper (which reads
     * the cursor at that row and gives the new row's values), the old table is dropped and the new one takes its name.
     */
    public static void updateTable(SupportSQLiteDatabase db, String table, String columns, Function1<? super Cursor, ? extends ContentValues> mapper) {
        String newTable = table + "_new";
        db.execSQL("DROP TABLE IF EXISTS `" + newTable + "`");
        createTable(db, newTable, columns);
        Cursor cursor = db.query("SELECT * FROM `" + table + "`");
        try {
            while (cursor.moveToNext()) {
                db.insert(newTable, SQLiteDatabase.CONFLICT_REPLACE, mapper.invoke(cursor));
            }
        } finally {
            cursor.close();
        }
        db.execSQL("DROP TABLE `" + table + "`");
        renameTable(db, newTable, table);
    }
}
