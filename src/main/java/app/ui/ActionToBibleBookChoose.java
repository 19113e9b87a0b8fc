/*
 * Navigation directions for the to_BibleBookChoose action that carry a book name and a chapter
 * number, packing them into the argument bundle under the keys "book" and "chapter". Equality and
 * hashing use both values, so two instances with the same book and chapter are interchangeable.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;
import android.os.Bundle;
import iv.dradatia.R;

public final class ActionToBibleBookChoose implements NavDirections {
    public final String book;
    public final int chapter;

    public ActionToBibleBookChoose(String book, int chapter) {
        // Rejects a null book at construction by throwing, which lets hashCode and getArguments
        // dereference it without a check.
        Intrinsics.checkNotNullParameter(book, "book");
        this.book = book;
        this.chapter = chapter;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("book", book);
        result.putInt("chapter", chapter);
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.to_BibleBookChoose;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionToBibleBookChoose)) {
            return false;
        } else {
            ActionToBibleBookChoose choose = (ActionToBibleBookChoose) other;
            if (!Intrinsics.areEqual(book, choose.book)) {
                return false;
            } else return chapter == choose.chapter;
        }
    }

    @Override
    public int hashCode() {
        // For book "A" (hash 65) and chapter 3 this gives 65 × 31 + 3 = 2018.
        return book.hashCode() * 31 + chapter;
    }

    public String toString() {
        return "ActionToBibleBookChoose(book=" + book + ", chapter=" + chapter + ")";
    }
}
