package comparisons;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * Comparators by kind; kind 0 orders by the selectors in turn (the first key that differs decides),
 * each key compared as a Comparable with nulls first.
 */
public final class SortKeySelector implements Comparator<Object> {
    public final int kind;
    public final Function1[] selectors;

    public SortKeySelector(int kind, Function1[] selectors) {
        this.kind = kind;
        this.selectors = selectors;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        if (kind != 0) {
            throw new IllegalArgumentException("SortKeySelector kind " + kind);
        }
        return ComparisonsKt.compareValuesBy(a, b, (Function1<Object, Comparable<?>>[]) selectors);
    }
}
