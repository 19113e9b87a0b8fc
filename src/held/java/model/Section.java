/*
 * Holds a header, an item list, a meta clause and a title exactly as passed, so the list is shared
 * with the caller rather than copied; DEFAULT_INDEX is 0.
 */
package model;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.List;

public final class Section {

    public static final int DEFAULT_INDEX;
    public final FilterClause meta;
    public final FlagsProvider header;
    public final List items;
    public final String title;

    static {
        DEFAULT_INDEX = 0;
        DesugarCollections.unmodifiableList(new ArrayList());
    }

    public Section(FlagsProvider header1, List items1, FilterClause meta1, String title1) {
        this.header = header1;
        this.items = items1;
        this.meta = meta1;
        this.title = title1;
    }
}
