/*
 * A PaddedList over the pages of an InsertEvent. The constructor keeps the result of M9.j_2.r0 on
 * the event's page list as items and has no placeholders on either side.
 */
package app.paging.state;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import text.ObjectHasher;

public final class InsertPageList implements PaddedList {
    public static final InsertPageList EMPTY = new InsertPageList(InsertEvent.EMPTY);
    public final ArrayList items;
    public final int placeholdersBefore;

    public InsertPageList(InsertEvent insertEvent) {
        Z9.j_2.f(insertEvent, "insertEvent");
        List list = insertEvent.pages;
        this.items = M9.j_2.r0(list);
        // This loop only casts and dereferences each page, so a null entry throws
        // NullPointerException and a non-page entry throws ClassCastException before construction
        // ends.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((TransformablePage) it.next()).getClass();
        }
        // The only constructor sets this to 0, so toString skips its count > 0 branch for every
        // instance.
        this.placeholdersBefore = 0;
    }

    public final Object getItemAt(int i) {
        ArrayList arrayList = this.items;
        int size = arrayList.size();
        int i2;
        for (i2 = 0; i2 < size; i2++) {
            ((TransformablePage) arrayList.get(i2)).getClass();
            if (i < 0) {
                break;
            }
        }
        ((TransformablePage) arrayList.get(i2)).getClass();
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + i + ".");
    }

    @Override
    public final String toString() {
        int count = this.placeholdersBefore;
        ArrayList arrayList = new ArrayList(count);
        if (count > 0) {
            getItemAt(0);
            throw null;
        }
        return ObjectHasher.concat("[(0 placeholders), ", M9.j_2.V(arrayList, null, null, null, null, 63), ", (0 placeholders)]");
    }
}
