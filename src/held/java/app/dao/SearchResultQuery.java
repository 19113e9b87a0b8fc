package app.dao;

import android.database.Cursor;

import com.facebook.internal.w_2;
import com.google.android.gms.internal.measurement.y1_2;

import j$.time.OffsetDateTime;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

import sqlite.SqliteQuery;
import time.DateTimeConverter;

/**
 * Reads search rows into SearchResult objects. The dao supplies the database, and the mode decides
 * who releases the statement.
 */
public final class SearchResultQuery implements Callable {
    public final int mode;
    public final SearchResultInsertFlow dao;

    public final SqliteQuery statement;

    public SearchResultQuery(final SearchResultInsertFlow searchResultInsertFlow, final SqliteQuery statement, final int mode) {
        super();
        this.mode = mode;
        this.dao = searchResultInsertFlow;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // Mode 0 releases the query after reading; mode 1 releases it on finalize
        switch (this.mode) {
            case 0: {
                final Cursor cursor = y1_2.z(this.dao.database, this.statement);
                try {
                    final int textColumn = w_2.v(cursor, "text");
                    final int createdAtColumn = w_2.v(cursor, "createdAt");
                    // The cursor count is used only to size the list up front; an empty cursor
                    // gives an empty list, never null.
                    final ArrayList list = new ArrayList(cursor.getCount());
                    while(cursor.moveToNext()) {
                        final String text = cursor.getString(textColumn);
                        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                        String createdAtText;
                        if(cursor.isNull(createdAtColumn)) {
                            createdAtText = null;
                        }
                        else {
                            createdAtText = cursor.getString(createdAtColumn);
                        }
                        // A NULL column or text that cannot be parsed leaves createdAt null, and
                        // the row is then rejected with an exception.
                        final OffsetDateTime createdAt = DateTimeConverter.fromString(createdAtText);
                        if(createdAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                        }
                        list.add(new SearchResult(text, createdAt));
                    }
                    return list;
                }
                finally {
                    cursor.close();
                    this.statement.release();
                }
            }
            default: {
                final Cursor cursor = y1_2.z(this.dao.database, this.statement);
                try {
                    final int textColumn = w_2.v(cursor, "text");
                    final int createdAtColumn = w_2.v(cursor, "createdAt");
                    final ArrayList list = new ArrayList(cursor.getCount());
                    while(cursor.moveToNext()) {
                        final String text = cursor.getString(textColumn);
                        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                        String createdAtText;
                        if(cursor.isNull(createdAtColumn)) {
                            createdAtText = null;
                        }
                        else {
                            createdAtText = cursor.getString(createdAtColumn);
                        }
                        final OffsetDateTime createdAt = DateTimeConverter.fromString(createdAtText);
                        if(createdAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                        }
                        list.add(new SearchResult(text, createdAt));
                    }
                    return list;
                }
                finally {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Only mode 1 releases the statement here, which pairs with the call path that does not
     * release it. Any other mode just runs the default finalize.
     */
    public void finalize() throws Throwable {
        switch(this.mode) {
            default: {
                super.finalize();
                break;
            }
            case 1: {
                this.statement.release();
            }
        }
    }
}
