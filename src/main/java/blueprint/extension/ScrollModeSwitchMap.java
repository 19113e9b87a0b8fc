/*
 * Lookup table from SnapAlignment ordinals 0, 1 and 2 to 1, 2 and 3, which CenterSnapScroller
 * reads to pick its fitting branch.
 */
package blueprint.extension;

public abstract class ScrollModeSwitchMap {
    public static final int[] $SwitchMap$blueprint$extension$SnapAlignment;

    static {
        int[] mapping = new int[SnapAlignment.values().length];
        try {
            // A constant missing at run time is caught, leaving the slot 0.
            SnapAlignment alignment = SnapAlignment.START;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SnapAlignment alignment = SnapAlignment.START;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SnapAlignment alignment = SnapAlignment.START;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$blueprint$extension$SnapAlignment = mapping;
    }
}
