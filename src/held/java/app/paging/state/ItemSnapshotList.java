/*
 * List over an ArrayList of snapshot items: a() reports the item count, and get returns items by
 * position.
 */
package app.paging.state;

import java.util.ArrayList;

import view.ViewTags;

public final class ItemSnapshotList extends M9.c_2 {
    public final ArrayList items;

    public ItemSnapshotList(ArrayList arrayList) {
        super(0);
        this.items = arrayList;
    }

    @Override
    public final Object get(int i) {
        ArrayList arrayList = this.items;
        if (i >= 0 && i < arrayList.size()) {
            return arrayList.get(i);
        }
        int size = arrayList.size();
        // Any index outside 0..size-1 passes one of these tests, because a negative index is below
        // every size. With size 3, i = -1 passes size > i and i = 5 passes i >= size, and both
        // throw IndexOutOfBoundsException with the size appended to the message.
        if (i >= arrayList.size() || size > i) {
            StringBuilder message = ViewTags.buildMessage(i, "Illegal attempt to access index ", " in ItemSnapshotList of size ");
            message.append(arrayList.size());
            throw new IndexOutOfBoundsException(message.toString());
        }
        return null;
    }

    @Override
    public final int a() {
        return this.items.size();
    }
}
