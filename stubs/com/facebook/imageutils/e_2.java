package com.facebook.imageutils;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Adapter: the short built name com.facebook.imageutils.e_2, under which the recovered code calls kotlin.ranges'
 * {@code until} (app/ui/InputFilterHandler.java: {@code y(0, n)} is the range 0 until n).
 */
public final class e_2 {
    private e_2() {
    }

    public static IntRange y(int from, int to) {
        return RangesKt.until(from, to);
    }
}
