package theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import b0.b_2;

import o7.u0_2;

import r.B_2;

/**
 * Compound button that can tint itself from the theme's colours instead of its own tint.
 */
public final class ThemedCompoundButton extends B_2 {

    public static final int[][] STATE_COLORS;
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    static {
        // Rows follow the order of the colors array: enabled+checked, enabled+unchecked,
        // disabled+checked, disabled+unchecked; a negative id means the state is absent.
        STATE_COLORS = new int[][]{{16842910, 16842912},
            {16842910, -16842912},
            {-16842910, 16842912},
            {-16842910, -16842912}};
    }

    public ThemedCompoundButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            b_2.c(this, getMaterialThemeColorsTintList());
        } else {
            b_2.c(this, null);
        }
    }

    /**
     * Reapplies the theme tint if it was asked for but no tint is set by the time the view is
     * attached.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.useMaterialThemeColors && b_2.a(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    /**
     * Built once and cached, so later theme changes do not refresh it. Checked uses full opacity,
     * unchecked 0.54, and both disabled states 0.38.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.tintList == null) {
            int[] colors = new int[4];
            int checkedColor = u0_2.f(2130968861, this);
            int uncheckedColor = u0_2.f(2130968902, this);
            int baseColor = u0_2.f(2130968937, this);
            colors[0] = u0_2.j(baseColor, 1.0f, checkedColor);
            colors[1] = u0_2.j(baseColor, 0.54f, uncheckedColor);
            colors[2] = u0_2.j(baseColor, 0.38f, uncheckedColor);
            colors[3] = u0_2.j(baseColor, 0.38f, uncheckedColor);
            this.tintList = new ColorStateList(STATE_COLORS, colors);
        }
        return this.tintList;
    }
}
