/*
 * Room entity for the Search table: one search text, which is the primary key, with its creation
 * time. Equality compares both fields, so two results with the same text but different times are
 * unequal, although the table keeps only one row per text.
 */
package app.dao;

import java.time.OffsetDateTime;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "Search")
public final class SearchResult {
    @PrimaryKey
    public final String text;

    public final OffsetDateTime createdAt;

    public SearchResult(final String text, final OffsetDateTime createdAt) {
        super();
        // Only text is checked for null here.
        Intrinsics.checkNotNullParameter(text, "text");

        this.text = text;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(final Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof SearchResult)) {
            return false;
        }
        final SearchResult searchResult = (SearchResult)o;
        return Intrinsics.areEqual(this.text, searchResult.text) && Intrinsics.areEqual(this.createdAt, searchResult.createdAt);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 scheme: the text's hash times 31, plus the time's hash.
        return this.createdAt.hashCode() + this.text.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // The string names the table, Search, rather than the class.
        return "Search(text=" + this.text + ", createdAt=" + this.createdAt + ")";
    }
}
