/*
 * Holds the two navigation arguments, book and chapter, and rebuilds them from a Bundle. It throws
 * IllegalArgumentException when a required entry is absent or the book value is null.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class BibleBookChooseFragmentArgs implements NavArgs {
    public final String book;
    public final int chapter;

    public BibleBookChooseFragmentArgs(String str, int chapter) {
        this.book = str;
        this.chapter = chapter;
    }

    /**
     * Checks run in order: book key present, book value non-null, chapter key present. The chapter
     * is read with getInt only after its key is confirmed, so a stored 0 is kept rather than
     * treated as missing.
     */
    public static final BibleBookChooseFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(BibleBookChooseFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("book")) {
            throw new IllegalArgumentException("Required argument \"book\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("book");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"book\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("chapter")) {
            throw new IllegalArgumentException("Required argument \"chapter\" is missing and does not have an android:defaultValue");
        }
        return new BibleBookChooseFragmentArgs(string, bundle.getInt("chapter"));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BibleBookChooseFragmentArgs)) {
            return false;
        }
        BibleBookChooseFragmentArgs bibleBookChooseFragmentArgs = (BibleBookChooseFragmentArgs) other;
        return Intrinsics.areEqual(this.book, bibleBookChooseFragmentArgs.book) && this.chapter == bibleBookChooseFragmentArgs.chapter;
    }

    @Override
    public final int hashCode() {
        // Combines the book hash with the chapter. For example, a book hash of 10 and chapter 3
        // give 10 * 31 + 3 = 313.
        return (this.book.hashCode() * 31) + this.chapter;
    }

    @Override
    public final String toString() {
        return "BibleBookChooseFragmentArgs(book=" + this.book + ", chapter=" + this.chapter + ")";
    }
}
