package adapters;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * Iterable views by kind; kind 3 walks a sequence of regex hits (one pattern's findAll over a
 * verse) so that they can be added to a list.
 */
public final class HitLambda implements Iterable<Object> {
    public final int kind;
    public final Object source;

    public HitLambda(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<Object> iterator() {
        if (kind != 3) {
            throw new IllegalArgumentException("HitLambda kind " + kind);
        }
        return ((Sequence<Object>) source).iterator();
    }
}
