/*
 * Lookup table from DayOfWeek ordinal to 1 for Monday through 7 for Sunday, built once when the
 * class loads.
 */
package blueprint.extension;

import java.time.DayOfWeek;

public abstract class DayOfWeekSwitchMap {
    public static final int[] $SwitchMap$j$$time$DayOfWeek;

    static {
        // Sized from the runtime enum so every ordinal has a slot; unset slots stay 0.
        int[] mapping = new int[DayOfWeek.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is swallowed and leaves
        // that slot 0.
        try {
            mapping[DayOfWeek.MONDAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DayOfWeek.TUESDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DayOfWeek.WEDNESDAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DayOfWeek.THURSDAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DayOfWeek.FRIDAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DayOfWeek.SATURDAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DayOfWeek.SUNDAY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$j$$time$DayOfWeek = mapping;
    }
}
