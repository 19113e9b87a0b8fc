/*
 * Radio button that can tint its button with colors read from the current theme. Setting the flag
 * builds a four-state tint list on first need, caches it and installs it, while clearing the flag
 * removes any tint. On attach, if the flag is on and no tint is present, it installs the theme
 * tint again.
 */
package theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.color.MaterialColors;

public final class ThemedCompoundButton extends AppCompatRadioButton {

    /**
     * Rows pair by index with the four colors built below. ColorStateList uses the first row whose
     * states all match, and a negative entry requires that state to be absent.
     */
    public static final int[][] STATE_COLORS;
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    static {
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
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Theme colors are read only once; later calls reuse the same list even if the theme
        // changes.
        if (this.tintList == null) {
            int[] colors = new int[4];
            int checkedColor = MaterialColors.getColor(this, 2130968861);
            int uncheckedColor = MaterialColors.getColor(this, 2130968902);
            int baseColor = MaterialColors.getColor(this, 2130968937);
            // Each color layers a theme color over baseColor at some alpha: the checked color
            // fully opaque, the unchecked color at 0.54, and the unchecked color at 0.38 for the
            // last two rows.
            colors[0] = MaterialColors.layer(baseColor, checkedColor, 1.0f);
            colors[1] = MaterialColors.layer(baseColor, uncheckedColor, 0.54f);
            colors[2] = MaterialColors.layer(baseColor, uncheckedColor, 0.38f);
            colors[3] = MaterialColors.layer(baseColor, uncheckedColor, 0.38f);
            this.tintList = new ColorStateList(STATE_COLORS, colors);
        }
        return this.tintList;
    }
}
