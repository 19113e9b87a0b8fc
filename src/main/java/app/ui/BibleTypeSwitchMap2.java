/*
 * Maps each BibleType ordinal to a switch label: ESV gets 1, every other constant gets 0, and a
 * missing ESV leaves all zeros.
 */
package app.ui;

import iv.dradatia.helper.BibleType;

public abstract class BibleTypeSwitchMap2 {
    public static final int[] $SwitchMap$iv$dradatia$helper$BibleType;

    static {
        int[] ordinals = new int[BibleType.values().length];
        try {
            ordinals[BibleType.ESV.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$iv$dradatia$helper$BibleType = ordinals;
    }
}
