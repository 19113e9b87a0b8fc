package sparse;

/** The key search of SparseArray, over the first count keys, which are kept sorted. */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    /** The index of key, or the bitwise complement of the index where it would be inserted. */
    public static int binarySearch(int count, int key, int[] keys) {
        int lo = 0;
        int hi = count - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int midKey = keys[mid];
            if (midKey < key) {
                lo = mid + 1;
            } else if (midKey > key) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }
}
