package app.dao;

import java.time.OffsetDateTime;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import app.bible.ReadType;

import hashing.HashCodes;

import kotlin.jvm.internal.Intrinsics;

@Entity
public final class MarkAsRead {

    public final OffsetDateTime createdAt;
    public final int chapter;
    public final String book;
    @PrimaryKey(autoGenerate = true)
    public final long id;
    /**
     * `MarkAsReadQueryCallable` rebuilds this from a stored integer used as an index into
     * `ReadType.values()`, so reordering the constants changes the meaning of rows already stored.
     */
    public final ReadType type;

    public MarkAsRead(long id, String book, int chapter, ReadType type,
                      OffsetDateTime createdAt) {
        // `book` and `type` throw on null; `createdAt` is not checked.
        Intrinsics.checkNotNullParameter(book, "book");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.book = book;
        this.chapter = chapter;
        this.type = type;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarkAsRead)) {
            return false;
        }
        MarkAsRead that = (MarkAsRead) other;
        if (id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(book, that.book)) {
            return false;
        }
        if (chapter != that.chapter) {
            return false;
        }
        // Enum constants are singletons, so identity comparison is enough.
        if (type != that.type) {
            return false;
        }
        if (!Intrinsics.areEqual(createdAt, that.createdAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same 31-multiplier chain as the equality fields, starting from the id folded to an int
        // by XOR of its halves.
        int result = (HashCodes.combine((int) (id ^ id >>> 32) * 31, 31, book) + chapter) * 31;
        result = (type.hashCode() + result) * 31;
        return createdAt.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "MarkAsRead(id=" + id + ", book=" + book + ", chapter=" + chapter + ", type=" + type
                + ", createdAt=" + createdAt + ")";
    }
}
