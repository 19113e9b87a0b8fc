package app.dao;

import java.time.OffsetDateTime;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import app.bible.BibleRepository;
import app.bible.Period;
import app.bible.Verse;

import hashing.HashCodes;

import kotlin.jvm.internal.Intrinsics;

@Entity
public final class HighlightVerse {

    public final OffsetDateTime createdAt;
    public final int chapter;
    public final String book;
    public final Period highlight;
    /**
     * With auto-generation, inserting an id of 0 lets the database assign the key.
     */
    @PrimaryKey(autoGenerate = true)
    public final long id;
    public final int verse;

    public HighlightVerse(long id, String book, int chapter, int verse, Period highlight,
                          OffsetDateTime createdAt) {
        // `book` and `highlight` throw on null; `createdAt` has no check here.
        Intrinsics.checkNotNullParameter(book, "book");
        Intrinsics.checkNotNullParameter(highlight, "highlight");
        this.id = id;
        this.book = book;
        this.chapter = chapter;
        this.verse = verse;
        this.highlight = highlight;
        this.createdAt = createdAt;
    }

    public final Verse toVerseReference() {
        BibleRepository repository = BibleRepository.INSTANCE;
        Intrinsics.checkNotNullParameter(book, "book");
        // The arguments are passed as chapter, verse, book; a null result makes `checkNotNull`
        // throw, so unknown references fail here rather than return null.
        Verse reference = BibleRepository.fetchVerse(chapter, verse, book);
        Intrinsics.checkNotNull(reference);
        return reference;
    }

    /**
     * Book "John", chapter 3 and verse 16 give "John 3:16"; the id and highlight are not included.
     */
    public final String getReference() {
        StringBuilder sb = new StringBuilder();
        sb.append(book);
        sb.append(' ');
        sb.append(chapter);
        sb.append(':');
        sb.append(verse);
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HighlightVerse)) {
            return false;
        }
        HighlightVerse that = (HighlightVerse) other;
        if (id != that.id) {
            return false;
        }
        // `areEqual` is null-safe, so two null values also compare equal.
        if (!Intrinsics.areEqual(book, that.book)) {
            return false;
        }
        if (chapter != that.chapter) {
            return false;
        }
        if (verse != that.verse) {
            return false;
        }
        // Enum constants are singletons, so identity comparison is enough.
        if (highlight != that.highlight) {
            return false;
        }
        if (!Intrinsics.areEqual(createdAt, that.createdAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id is folded to an int by XOR of its high and low halves before the multiply-by-31
        // chain; for id 1 this starts with 31, and the other fields follow in `equals` order.
        int result = ((HashCodes.combine((int) (id ^ id >>> 32) * 31, 31, book) + chapter) * 31 + verse) * 31;
        result = (highlight.hashCode() + result) * 31;
        return createdAt.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "HighlightVerse(id=" + id + ", book=" + book + ", chapter=" + chapter + ", verse=" + verse
                + ", highlight=" + highlight + ", createdAt=" + createdAt + ")";
    }
}
