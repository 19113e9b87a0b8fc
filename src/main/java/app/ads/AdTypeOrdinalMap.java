/*
 * Holds a lookup table from ActionKind ordinals to dense case numbers 1 to 5 for the five native
 * units listed, for switch statements to use. Every other ActionKind slot stays 0.
 */
package app.ads;

import app.ads.core.ActionKind;

public abstract class AdTypeOrdinalMap {
    public static final int[] $SwitchMap$app$ads$core$ActionKind;

    static {
        int[] ordinals = new int[ActionKind.values().length];
        // Each entry is guarded on its own, so a constant absent from the loaded ActionKind enum
        // leaves only its own slot at 0 instead of failing class initialization.
        try {
            ordinals[ActionKind.AN_NATIVE_VERSE_DEVOTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ActionKind.AN_NATIVE_VERSE_PRAYER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ActionKind.AN_NATIVE_VERSE_CHECK_IN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ActionKind.AN_NATIVE_MUSIC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ActionKind.AN_NATIVE_PLAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ads$core$ActionKind = ordinals;
    }
}
