/*
 * Writes an array of `HighlightVerse` rows inside one database transaction and returns
 * `Unit.INSTANCE`. Kind 0 inserts them through `highlightStore`, binding and executing one reused
 * statement per entity. Any other kind passes the array to `changeStore.applyAll`. The success
 * mark is reached only when no exception is thrown, so `endTransaction` either commits every row
 * or none.
 */
package app.dao;

import dbutil.InsertAdapter;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.db.SupportSQLiteStatement;

import sqlite.SqliteDatabase;

public final class HighlightWriteCallable implements Callable {

    public final int kind;

    public final HighlightVerseDao dao;

    public final HighlightVerse[] entities;

    public HighlightWriteCallable(HighlightVerseDao dao, HighlightVerse[] entities, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                SqliteDatabase db = dao.database;
                db.beginTransaction();
                try {
                    InsertAdapter store = dao.highlightStore;
                    // Throws `NullPointerException` here if `highlightStore` is null, before a
                    // statement is acquired or anything is written.
                    store.getClass();
                    Intrinsics.checkNotNullParameter(entities, "entities");
                    // One statement serves every entity; each `bind` replaces the previous values
                    // before the next insert.
                    SupportSQLiteStatement transaction = store.acquire();
                    try {
                        for (HighlightVerse value : entities) {
                            store.bind(transaction, value);
                            transaction.executeInsert();
                        }
                    } finally {
                        // The statement goes back to the store even when an insert fails partway.
                        store.release(transaction);
                    }
                    db.setTransactionSuccessful();
                } finally {
                    // Runs on every path; without the success mark, for example after a failed
                    // insert, the transaction is rolled back. An empty array commits an empty
                    // transaction.
                    db.endTransaction();
                }
                return Unit.INSTANCE;
            }
            default: {
                SqliteDatabase db = dao.database;
                db.beginTransaction();
                try {
                    dao.changeStore.applyAll(entities);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
