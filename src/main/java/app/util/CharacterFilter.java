/*
 * An InputFilter that keeps only the inserted characters its DispatchFunction predicate accepts.
 */
package app.util;

import kotlin.collections.IntIterator;

import preferences.DispatchFunction;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.ranges.RangesKt;

import java.util.Iterator;

public final class CharacterFilter implements InputFilter {

    public final DispatchFunction predicate;

    public CharacterFilter(DispatchFunction p) {
        predicate = p;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = "";
        // Walks source from start up to end, excluding end, into a plain String, so spans are
        // dropped and a predicate that accepts nothing yields an empty insertion.
        Iterator it = RangesKt.until(start, end).iterator();
        while (it.hasNext()) {
            char character = source.charAt(((IntIterator) it).nextInt());
            if ((Boolean) predicate.invoke(Character.valueOf(character))) result += character;
        }
        return result;
    }
}
