/*
 * Map from int keys to objects, kept in two parallel arrays sorted by key and searched by binary
 * search over the first count slots. A key larger than the last one takes a fast append path;
 * other keys are inserted in order. Slots holding DELETED are skipped by reads and squeezed out by
 * gc, which size, keyAt and valueAt run first whenever needsGc is set.
 */
package sparse;

public final class SparseArray implements Cloneable {
    /**
     * Sentinel that get treats as absent, insert may overwrite in place, and gc drops.
     */
    public static final Object DELETED = new Object();
    public boolean needsGc = false;
    public int[] keys;
    public int count;
    public Object[] values;

    public SparseArray() {
        int i = 4;
        int n;
        while(true) {
            if (i >= 32) {
                n = 40;
                break;
            }

            n = (1 << i) - 12;
            if (40 <= n) {
                break;
            }

            ++i;
        }

        // The loop stops at i = 6, where (1 << 6) - 12 = 52 is the first value of at least 40, so
        // both arrays start with 52 / 4 = 13 slots.
        i = n / 4;
        this.keys = new int[i];
        this.values = new Object[i];
    }

    public final void put(int key, Object value) {
        int i = this.count;
        // A key above the last stored key can simply be appended, which keeps the array sorted
        // without a search.
        if (i == 0 || key > this.keys[i - 1]) {
            if (this.needsGc && this.count >= this.keys.length) {
                this.gc();
            }

            i = this.count;
            if (i >= this.keys.length) {
                // Growth rounds 4 * (count + 1) up to the next (1 << n) - 12 and divides by 4.
                // With count 13 that is 56, rounded up to 116, giving 29 slots. If no n below 32
                // fits, the size stays at count + 1.
                i = 4 * (this.count + 1);

                int n;
                for(n = 4; n < 32; ++n) {
                    int m = (1 << n) - 12;
                    if (i <= m) {
                        i = m;
                        break;
                    }
                }

                n = i / 4;
                int[] keys = new int[n];
                Object[] values = new Object[n];
                i = this.keys.length;
                System.arraycopy(this.keys, 0, keys, 0, i);
                i = this.values.length;
                System.arraycopy(this.values, 0, values, 0, i);
                this.keys = keys;
                this.values = values;
            }

            i = this.count;
            this.keys[i] = key;
            this.values[i] = value;
            this.count = i + 1;
        } else {
            this.insert(key, value);
        }

    }

    @Override
    public final SparseArray clone() {
        SparseArray clone = null;

        try {
            SparseArray clone2 = (SparseArray)super.clone();
            clone2.keys = (int[]) this.keys.clone();
            clone2.values = (Object[])this.values.clone();
            clone = clone2;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }

        return clone;
    }

    /**
     * Shifts live entries left, in order, over the DELETED ones and nulls the vacated value slots;
     * keys past the new count keep stale values.
     */
    public final void gc() {
        int n = this.count;
        int o = 0;
        int[] keys = this.keys;
        Object[] values = this.values;

        for(int i = 0; i < n; ++i) {
            Object val = values[i];
            if (val != DELETED) {
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = val;
                    values[i] = null;
                }

                ++o;
            }
        }

        this.needsGc = false;
        this.count = o;
    }

    /**
     * Returns defaultValue when the key is missing or its slot holds DELETED.
     */
    public final Object get(int key, Integer defaultValue) {
        int i = ArrayHelpers.binarySearch(this.count, key, this.keys);
        if (i >= 0 && this.values[i] != DELETED) {
            return this.values[i];
        }

        return defaultValue;
    }

    public final int keyAt(int index) {
        if (this.needsGc) {
            this.gc();
        }

        return this.keys[index];
    }

    public final void insert(int key, Object value) {
        int i = ArrayHelpers.binarySearch(this.count, key, this.keys);
        if (i >= 0) {
            this.values[i] = value;
        } else {
            // A negative search result is the complement of the insertion point.
            i = ~i;
            // Reusing a DELETED slot at the insertion point keeps the keys in order without
            // shifting anything.
            if (i < this.count && this.values[i] == DELETED) {
                this.keys[i] = key;
                this.values[i] = value;
            } else {
                if (this.needsGc && this.count >= this.keys.length) {
                    this.gc();
                    // Compaction moves entries, so the insertion point must be searched for again.
                    i = ~ArrayHelpers.binarySearch(this.count, key, this.keys);
                }

                if (this.count >= this.keys.length) {
                    int n = 4 * (this.count + 1);

                    int m;
                    for(m = 4; m < 32; ++m) {
                        int k = (1 << m) - 12;
                        if (n <= k) {
                            n = k;
                            break;
                        }
                    }

                    m = n / 4;
                    int[] keys = new int[m];
                    Object[] values = new Object[m];
                    int l = this.keys.length;
                    System.arraycopy(this.keys, 0, keys, 0, l);
                    l = this.values.length;
                    System.arraycopy(this.values, 0, values, 0, l);
                    this.keys = keys;
                    this.values = values;
                }

                // Shifts the tail right by one to open slot i; nothing moves when appending at
                // count.
                if (this.count - i != 0) {
                    System.arraycopy(this.keys, i, this.keys, i + 1, this.count - i);
                    System.arraycopy(this.values, i, this.values, i + 1, this.count - i);
                }

                this.keys[i] = key;
                this.values[i] = value;
                ++this.count;
            }
        }
    }

    public final int size() {
        if (this.needsGc) {
            this.gc();
        }

        return this.count;
    }

    public final Object valueAt(int index) {
        if (this.needsGc) {
            this.gc();
        }

        return this.values[index];
    }

    @Override
    public final String toString() {
        String s;
        if (this.size() <= 0) {
            s = "{}";
        } else {
            // size() has already compacted the array, so count is exact; 28 characters per entry
            // is only a capacity hint.
            StringBuilder sb = new StringBuilder(this.count * 28);
            sb.append('{');

            for(int i = 0; i < this.count; ++i) {
                if (i > 0) {
                    sb.append(", ");
                }

                sb.append(this.keyAt(i));
                sb.append('=');
                Object value = this.valueAt(i);
                // A map stored inside itself prints as a marker instead of recursing forever.
                if (value != this) {
                    sb.append(value);
                } else {
                    sb.append("(this Map)");
                }
            }

            sb.append('}');
            s = sb.toString();
        }

        return s;
    }
}
