package app.prefs;

import iv.dradatia.helper.BibleType;

/**
 * Maps each BibleType ordinal to a switch case number; entries left unset stay 0 and match no
 * case.
 */
public abstract class BibleTypeSwitchMap {

    public static final int[] $SwitchMap$iv$dradatia$helper$BibleType;

    static {
        // Sized from the runtime enum, so ordinals that are added or reordered still index within
        // range.
        int[] cases = new int[BibleType.values().length];
        try {
            cases[BibleType.KJV.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime; leave the slot unmapped
        }
        try {
            cases[BibleType.ESV.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime; leave the slot unmapped
        }
        $SwitchMap$iv$dradatia$helper$BibleType = cases;
    }
}
