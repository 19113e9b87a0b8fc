/*
 * A 128-bit identifier held as two longs, with NIL as the all-zero value. Ordering compares the
 * high halves first and then the low halves, both as unsigned numbers; equality and hashing use
 * both halves. toString writes 36 characters in groups of 8, 4, 4, 4 and 12, separated by hyphens.
 * Serialization passes through writeReplace to a UuidProxy, which writes the two longs and turns
 * back into a Uuid when read.
 */
package app.uuid;

import kotlin.text.Charsets;

import kotlin.jvm.internal.Intrinsics;

import kotlin.uuid.UuidKt;

import java.io.Serializable;


public final class Uuid implements Comparable, Serializable {
    public final long mostSigBits;
    public final long leastSigBits;
    public static final Uuid NIL =
            new Uuid(0L, 0L);

    public Uuid(long mostSigBits, long leastSigBits) {
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }

    /**
     * Serialization writes the proxy in place of this object, so only the two longs go into the
     * stream.
     */
    private Object writeReplace() {
        UuidProxy proxy = new UuidProxy();
        proxy.mostSigBits = this.mostSigBits;
        proxy.leastSigBits = this.leastSigBits;
        return proxy;
    }

    @Override
    public int compareTo(Object o) {
        Uuid other = (Uuid) o;
        Intrinsics.checkNotNullParameter(other, "other");
        // XOR with Long.MIN_VALUE flips the sign bit, so signed comparison gives unsigned order.
        // For example, 0x8000000000000000 becomes 0 and sorts after 0x7FFFFFFFFFFFFFFF, which
        // becomes -1.
        long xor = this.mostSigBits ^ Long.MIN_VALUE;
        long otherXor = other.mostSigBits ^ Long.MIN_VALUE;
        if (xor < otherXor) {
            return -1;
        } else if (xor != otherXor) {
            return 1;
        } else {
            long xor2 = this.leastSigBits ^ Long.MIN_VALUE;
            long otherXor2 = other.leastSigBits ^ Long.MIN_VALUE;
            if (xor2 < otherXor2) {
                return -1;
            } else {
                return xor2 == otherXor2? 0 : 1;
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Uuid)) {
            return false;
        }
        Uuid other = (Uuid) obj;
        return this.mostSigBits == other.mostSigBits && this.leastSigBits == other.leastSigBits;
    }

    @Override
    public int hashCode() {
        long xor = this.mostSigBits ^ this.leastSigBits;
        // Folds the 64-bit XOR of both halves into 32 bits by XORing its upper and lower words.
        return (int) (xor ^ xor >>> 32);
    }

    @Override
    public String toString() {
        byte[] chars = new byte[36];
        long n = this.mostSigBits;

        // Each call fills two characters per byte of the given range. Hyphens sit at 8, 13, 18 and
        // 23, giving the 8-4-4-4-12 layout.
        UuidKt.formatBytesInto(n, chars, 0, 0, 4);
        chars[8] = '-';
        UuidKt.formatBytesInto(n, chars, 9, 4, 6);
        chars[13] = '-';
        UuidKt.formatBytesInto(n, chars, 14, 6, 8);
        chars[18] = '-';

        n = this.leastSigBits;
        UuidKt.formatBytesInto(n, chars, 19, 0, 2);
        chars[23] = '-';
        UuidKt.formatBytesInto(n, chars, 24, 2, 8);
        // The 36 filled bytes are decoded as UTF-8.
        return new String(chars, Charsets.UTF_8);
    }
}
