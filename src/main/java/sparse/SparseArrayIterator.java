/*
 * Walks the keys of a SparseArray in ascending order as primitive ints. hasNext calls size() each
 * time, which compacts deleted slots first, and nextInt reads keyAt and then advances index.
 */
package sparse;

import kotlin.collections.IntIterator;

public final class SparseArrayIterator extends IntIterator {
    public final SparseArray array;
    public int index = 0;

    public SparseArrayIterator(SparseArray array) {
        this.array = array;
    }

    @Override
    public final boolean hasNext() {
        boolean flag;
        if (this.index < this.array.size()) {
            flag = true;
        } else {
            flag = false;
        }

        return flag;
    }

    @Override
    public final int nextInt() {
        SparseArray array = this.array;
        int index = this.index++;
        return array.keyAt(index);
    }
}
