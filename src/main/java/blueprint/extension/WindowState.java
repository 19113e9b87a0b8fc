/*
 * Immutable snapshot of window settings: the cutout mode, the visibility, light style,
 * translucency and colour of the status and navigation bars, keep-on, show-when-locked, turn-on
 * and brightness. One constructor builds it from a bit mask, and copy derives a variant under a
 * second mask. equals, hashCode and toString cover all thirteen stored fields, and the last two
 * also carry two fixed false flags.
 */
package blueprint.extension;

import kotlin.jvm.internal.Intrinsics;

public final class WindowState {
    public final int cutoutMode;
    public final boolean keepScreenOn;
    /**
     * Null means no colour is set; equals compares colours null-safely and hashCode counts null as
     * 0.
     */
    public final Integer navigationBarColor;
    public final boolean navigationBarLight;
    public final boolean navigationBarTranslucent;
    public final boolean navigationBarVisible;
    /**
     * The mask constructor sets -1; equals uses Float.compare, so NaN matches NaN and 0.0 differs
     * from -0.0.
     */
    public final float screenBrightness;
    public final boolean showWhenLocked;
    public final Integer statusBarColor;
    public final boolean statusBarLight;
    public final boolean statusBarTranslucent;
    public final boolean statusBarVisible;
    public final boolean turnScreenOn;

    public WindowState(int cutoutMode, boolean statusBarVisible, boolean statusBarLight, boolean statusBarTranslucent, Integer statusBarColor, boolean navigationBarVisible, boolean navigationBarLight, boolean navigationBarTranslucent, Integer navigationBarColor, boolean keepScreenOn, boolean showWhenLocked, boolean turnScreenOn, float screenBrightness) {
        this.cutoutMode = cutoutMode;
        this.statusBarVisible = statusBarVisible;
        this.statusBarLight = statusBarLight;
        this.statusBarTranslucent = statusBarTranslucent;
        this.statusBarColor = statusBarColor;
        this.navigationBarVisible = navigationBarVisible;
        this.navigationBarLight = navigationBarLight;
        this.navigationBarTranslucent = navigationBarTranslucent;
        this.navigationBarColor = navigationBarColor;
        this.keepScreenOn = keepScreenOn;
        this.showWhenLocked = showWhenLocked;
        this.turnScreenOn = turnScreenOn;
        this.screenBrightness = screenBrightness;
    }

    // Bits set in mask keep the source's value; cleared bits take the argument or the default.
    public static WindowState copy(WindowState windowState, boolean statusBarLight, Integer statusBarColor, boolean navigationBarLight, Integer navigationBarColor, int mask) {
        // cutoutMode, statusBarVisible, showWhenLocked and screenBrightness are always copied, so
        // mask bits 1, 2, 1024 and 2048 change nothing.
        int cutoutMode = windowState.cutoutMode;
        boolean statusBarVisible = windowState.statusBarVisible;
        boolean newStatusBarLight = (mask & 4) != 0 ? windowState.statusBarLight : statusBarLight;
        // Cleared bits fall to fixed defaults here: both translucent flags and
        // navigationBarVisible become false, keepScreenOn and turnScreenOn true. With mask 4 + 16
        // = 20 the status bar keeps its source style and colour while the navigation bar takes the
        // arguments.
        boolean statusBarTranslucent = (mask & 8) != 0 ? windowState.statusBarTranslucent : false;
        Integer newStatusBarColor = (mask & 16) != 0 ? windowState.statusBarColor : statusBarColor;
        boolean navigationBarVisible = (mask & 32) != 0 ? windowState.navigationBarVisible : false;
        boolean newNavigationBarLight = (mask & 64) != 0 ? windowState.navigationBarLight : navigationBarLight;
        boolean navigationBarTranslucent = (mask & 128) != 0 ? windowState.navigationBarTranslucent : false;
        Integer newNavigationBarColor = (mask & 256) != 0 ? windowState.navigationBarColor : navigationBarColor;
        boolean keepScreenOn = (mask & 512) != 0 ? windowState.keepScreenOn : true;
        boolean showWhenLocked = windowState.showWhenLocked;
        boolean turnScreenOn = (mask & 4096) != 0 ? windowState.turnScreenOn : true;
        float screenBrightness = windowState.screenBrightness;
        return new WindowState(cutoutMode, statusBarVisible, newStatusBarLight, statusBarTranslucent, newStatusBarColor, navigationBarVisible, newNavigationBarLight, navigationBarTranslucent, newNavigationBarColor, keepScreenOn, showWhenLocked, turnScreenOn, screenBrightness);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor parameter order with multiplier 31, booleans counting
        // 1231 for true and 1237 for false as Boolean.hashCode does.
        int i = ((((this.cutoutMode * 31) + (this.statusBarVisible ? 1231 : 1237)) * 31 + (this.statusBarLight ? 1231 : 1237)) * 31 + (this.statusBarTranslucent ? 1231 : 1237)) * 31;
        Integer num = this.statusBarColor;
        int i2 = ((((i + (num == null ? 0 : num.hashCode())) * 31 + (this.navigationBarVisible ? 1231 : 1237)) * 31 + (this.navigationBarLight ? 1231 : 1237)) * 31 + (this.navigationBarTranslucent ? 1231 : 1237)) * 31;
        Integer num2 = this.navigationBarColor;
        // The constant false flags keepScreenOnWhenWindowFocus and screenSecure hash as 1237.
        int i3 = (((((i2 + (num2 != null ? num2.hashCode() : 0)) * 31 + (this.keepScreenOn ? 1231 : 1237)) * 31 + 1237) * 31 + (this.showWhenLocked ? 1231 : 1237)) * 31 + (this.turnScreenOn ? 1231 : 1237)) * 31;
        // Brightness is hashed by its float bits, which agree with Float.compare in equals, so
        // equal states hash alike.
        return (Float.floatToIntBits(this.screenBrightness) + i3) * 31 + 1237;
    }

    /**
     * The remaining fields are fixed: light bars false, both bars translucent, no colours,
     * keepScreenOn and turnScreenOn false. With i = 5 and i2 = 34 the cutout mode stays 5 and both
     * bars are visible.
     */
    public WindowState(int i, int i2) {
        // Mask bits: 1 uses the platform cutout mode, 2 and 32 show the bars, and 2048 shows the
        // window over the keyguard; brightness -1 keeps the system default.
        this((i2 & 1) != 0 ? KeyguardWindowHelper.cutoutMode : i, (i2 & 2) != 0, false, true, null, (i2 & 32) != 0, false, true, null, false, (i2 & 2048) != 0, false, -1.0f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WindowState) {
            WindowState windowState = (WindowState) obj;
            // The two fixed flags shown in hashCode and toString never vary, so they need no
            // comparison here.
            if (this.cutoutMode == windowState.cutoutMode && this.statusBarVisible == windowState.statusBarVisible && this.statusBarLight == windowState.statusBarLight && this.statusBarTranslucent == windowState.statusBarTranslucent && Intrinsics.areEqual(this.statusBarColor, windowState.statusBarColor) && this.navigationBarVisible == windowState.navigationBarVisible && this.navigationBarLight == windowState.navigationBarLight && this.navigationBarTranslucent == windowState.navigationBarTranslucent && Intrinsics.areEqual(this.navigationBarColor, windowState.navigationBarColor) && this.keepScreenOn == windowState.keepScreenOn && this.showWhenLocked == windowState.showWhenLocked && this.turnScreenOn == windowState.turnScreenOn && Float.compare(this.screenBrightness, windowState.screenBrightness) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        // Prints the thirteen fields in constructor order, with keepScreenOnWhenWindowFocus and
        // screenSecure written as constant false.
        return "WindowState(cutoutMode=" + this.cutoutMode + ", statusBarVisible=" + this.statusBarVisible + ", statusBarLight=" + this.statusBarLight + ", statusBarTranslucent=" + this.statusBarTranslucent + ", statusBarColor=" + this.statusBarColor + ", navigationBarVisible=" + this.navigationBarVisible + ", navigationBarLight=" + this.navigationBarLight + ", navigationBarTranslucent=" + this.navigationBarTranslucent + ", navigationBarColor=" + this.navigationBarColor + ", keepScreenOn=" + this.keepScreenOn + ", keepScreenOnWhenWindowFocus=false, showWhenLocked=" + this.showWhenLocked + ", turnScreenOn=" + this.turnScreenOn + ", screenBrightness=" + this.screenBrightness + ", screenSecure=false)";
    }
}
