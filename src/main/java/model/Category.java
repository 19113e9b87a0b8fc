/*
 * Pairs a name with a list of entries, both kept as passed, so the caller's list is shared rather
 * than copied; EMPTY is 0.
 */
package model;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

public final class Category {

    public static final int EMPTY;
    public final String name;
    public final List entries;

    static {
        EMPTY = 0;
        Collections.unmodifiableList(new ArrayList());
    }

    public Category(String name, List entries) {
        this.name = name;
        this.entries = entries;
    }
}
