/*
 * Binds a font chooser to a selected TextFont and a selected index. The chooser has three labels
 * drawn in the Gentium Basic, Lato and system fonts, two tinted icons, a SeekBar and an included
 * header. Setters record changes as bits in mDirtyFlags (2 for the index, 4 for the font, 8 for
 * the first pass). b turns those bits into work: fixed styling and the SeekBar listener on the
 * first pass, SeekBar progress when the index changes, and each label's weight and color when the
 * font changes. Inside b, extra local bits record which label matches the item and pick each
 * label's color.
 */
package app.ui.binding2;

import androidx.lifecycle.LifecycleOwner;
import binding.BindingRef;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import animation.AnimationBinder;
import app.font.TextFont;
import geometry.MatrixFactory;
import image.ImageBindingAdapter;
import app.listener.SeekBarListener;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import app.style.FontWeight;
import navigation.NavigationUi;
import viewprops.ViewPropertyBinder;

public final class FontSizeSettingBinding extends SliderBinding {
    public static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    public final LinearLayoutCompat mboundView0;
    private final SeekBar mboundView1;
    private final ImageView mboundView2;
    private final TextView mboundView3;
    private final ImageView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    /**
     * Created once with this binding and handed to SeekBarBindingAdapter on the first pass.
     */
    public final SeekBarListener mboundView1androidProgressAttrChanged = new SeekBarListener(2, this);
    /**
     * Starts with every bit set, but the constructor's closing call to f replaces it with the
     * single first-pass bit 8.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"dialog_item_cta_text"}, new int[]{7}, new int[]{2131558471});
    }

    public FontSizeSettingBinding(View view) {
        this(view, BindingRef.h(view, 8, sIncludes, null));
    }

    // The layout's views are looked up before the superclass constructor runs.
    private FontSizeSettingBinding(View view, Object[] bindings) {
        // The seven views after the root come from slots 1 to 7 of the array; the root in slot 0
        // is stored separately below.
        super(null, view, (SeekBar) bindings[4], (SimpleTextBinding) bindings[7], (ImageView) bindings[5], (TextView) bindings[1], (ImageView) bindings[6], (TextView) bindings[2], (TextView) bindings[3]);
        // The base binding's views under the names this binding reads them by.
        this.mboundView1 = this.seekBar;
        this.mboundView2 = this.startIcon;
        this.mboundView3 = this.startLabel;
        this.mboundView4 = this.endIcon;
        this.mboundView5 = this.endLabel;
        this.mboundView6 = this.valueLabel;
        this.mboundView1.setTag(null);
        BindingRef header = this.headerItem;
        if (header != null) {
            setContainedBinding(header);
        }
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6.setTag(null);
        k(view);
        f();
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        this.headerItem.invalidateAll();
        i();
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean l(int variableId, Object variable) {
        if (81 == variableId) {
            setSelectedIndex(((Integer) variable).intValue());
        } else if (68 != variableId) {
            return false;
        } else {
            setItem((TextFont) variable);
        }
        return true;
    }

    @Override
    public final void setItem(TextFont Item) {
        this.item = Item;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        a(68);
        i();
    }

    @Override
    public final void setSelectedIndex(int SelectedIndex) {
        this.selectedIndex = SelectedIndex;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        a(81);
        i();
    }

    @Override
    public final void j(LifecycleOwner lifecycleOwner) {
        super.j(lifecycleOwner);
        this.headerItem.j(lifecycleOwner);
    }

    @Override
    public final void b() {
        long j;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes made during this pass land
            // in the next one.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int selectedIndex = this.selectedIndex;
        TextFont fv = this.item;
        int gentiumTypeface;
        int latoTypeface;
        int systemTypeface;
        int borderWidthRes;
        int borderColorRes;
        int backgroundAttr;
        float[] ruleLoaded;
        int headerTextRes;
        int defaultColorRes;
        // First-pass values: the typeface of each font for its own label, plus fixed resource
        // values for tint, border and background. On other passes they stay 0 or null, and the
        // first-pass block that reads them is skipped.
        if ((j & 8) != 0) {
            gentiumTypeface = TextFont.GENTIUM_BASIC.typeface();
            latoTypeface = TextFont.LATO.typeface();
            systemTypeface = TextFont.SYSTEM.typeface();
            ruleLoaded = MatrixFactory.getMatrixValues();
            borderWidthRes = 2131166044;
            borderColorRes = 2131100489;
            backgroundAttr = 2130968937;
            headerTextRes = 2132017715;
            defaultColorRes = 2131100493;
        } else {
            ruleLoaded = null;
            gentiumTypeface = 0;
            latoTypeface = 0;
            systemTypeface = 0;
            headerTextRes = 0;
            borderWidthRes = 0;
            defaultColorRes = 0;
            borderColorRes = 0;
            backgroundAttr = 0;
        }
        // Mask 12 is the font bit or the first pass; the labels are restyled only then.
        long fontFlags = j & 12;
        int systemFontFamily;
        int latoFontFamily;
        int gentiumFontFamily;
        boolean isLato;
        boolean isGentium;
        boolean isSystem;
        FontWeight latoWeight;
        FontWeight gentiumWeight;
        FontWeight systemWeight;
        if (fontFlags != 0) {
            TextFont system = TextFont.SYSTEM;
            systemFontFamily = system.fontFamily();
            TextFont lato = TextFont.LATO;
            latoFontFamily = lato.fontFamily();
            TextFont gentium = TextFont.GENTIUM_BASIC;
            gentiumFontFamily = gentium.fontFamily();
            // An item that matches none of the three fonts, null included, leaves all three flags
            // false, so every label is drawn at normal weight in the default color.
            isLato = fv == lato;
            isGentium = fv == gentium;
            isSystem = fv == system;
            if (fontFlags != 0) {
                // These bits exist only in the local j. For each font, one bit marks it selected
                // (512 Lato, 32 Gentium, 8192 system) and one marks it unselected (256, 16, 4096);
                // the masks 4368 and 8736 below test those two groups.
                j |= isLato ? 640L : 320L;
            }
            if ((j & 12) != 0) {
                j |= isGentium ? 2080L : 1040L;
            }
            if ((j & 12) != 0) {
                j |= isSystem ? 40960L : 20480L;
            }
            latoWeight = isLato ? FontWeight.BOLD : FontWeight.NORMAL;
            gentiumWeight = isGentium ? FontWeight.BOLD : FontWeight.NORMAL;
            systemWeight = isSystem ? FontWeight.BOLD : FontWeight.NORMAL;
        } else {
            latoWeight = null;
            gentiumWeight = null;
            systemWeight = null;
            gentiumFontFamily = 0;
            systemFontFamily = 0;
            isLato = false;
            latoFontFamily = 0;
            isGentium = false;
            isSystem = false;
        }
        // 4368 tests the unselected bits, and a hit reloads the default color, which a font-only
        // pass left at 0. Example: setItem(LATO) alone gives j = 4 | 640 | 1040 | 20480; 1040
        // contains 16, so the default color is set.
        if ((j & 4368) != 0) {
            defaultColorRes = 2131100493;
        }
        // Highlight color for the selected font; reused below as the system text color.
        int selectedColor;
        // 8736 tests the selected bits, so the highlight is loaded only when the item is one of
        // the three fonts; in the Lato example, 640 contains 512.
        if ((j & 8736) != 0) {
            selectedColor = 2130968924;
        } else {
            selectedColor = 0;
        }
        long fontBindFlags = j & 12;
        int gentiumColor;
        int latoColor;
        // A label gets the highlight if its font is the item and the default color otherwise; the
        // system label reuses selectedColor, which is overwritten with the default when the system
        // font is not selected.
        if (fontBindFlags != 0) {
            gentiumColor = isGentium ? selectedColor : defaultColorRes;
            latoColor = isLato ? selectedColor : defaultColorRes;
            if (!isSystem) {
                selectedColor = defaultColorRes;
            }
        } else {
            selectedColor = 0;
            latoColor = 0;
            gentiumColor = 0;
        }
        if ((j & 8) != 0) {
            SeekBar seekBar = this.mboundView1;
            SeekBarListener listener = this.mboundView1androidProgressAttrChanged;
            if (listener == null) {
                seekBar.setOnSeekBarChangeListener(null);
            } else {
                // The listener goes into the attribute-changed slot, so user drags on the SeekBar
                // are reported back through it; the three other callbacks are null.
                SeekBarBindingAdapter.setOnSeekBarChangeListener(seekBar, null, null, null, listener);
            }
            this.headerItem.setTextRes(headerTextRes);
            ImageBindingAdapter.setTint(this.mboundView2, defaultColorRes);
            TextView gentiumText = this.mboundView3;
            Boolean enabled = Boolean.TRUE;
            AnimationBinder.bindAttributes(gentiumText, enabled, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            NavigationUi.setTypeface(this.mboundView3, null, gentiumTypeface, null, null);
            ImageBindingAdapter.setTint(this.mboundView4, defaultColorRes);
            AnimationBinder.bindAttributes(this.mboundView5, enabled, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            NavigationUi.setTypeface(this.mboundView5, null, latoTypeface, null, null);
            AnimationBinder.bindAttributes(this.mboundView0, null, null, null, null, null, backgroundAttr, null, null, null, null, ruleLoaded, borderColorRes, borderWidthRes, null, null, null);
            ViewPropertyBinder.bindProperties(this.mboundView0, null, null, null, null, null, null, null, 12, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, enabled, null, null, null);
            AnimationBinder.bindAttributes(this.mboundView6, enabled, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            NavigationUi.setTypeface(this.mboundView6, null, systemTypeface, null, null);
        }
        // Mask 10 is the index bit or the first pass. From API 24, setProgress runs without
        // animation; older versions use the one-argument form. Secondary progress is reset to 0
        // each time.
        if ((j & 10) != 0) {
            ProgressBar progressBar = this.mboundView1;
            if (Build.VERSION.SDK_INT >= 24) {
                progressBar.setProgress(selectedIndex, false);
            } else {
                progressBar.setProgress(selectedIndex);
            }
            progressBar.setSecondaryProgress(0);
        }
        // Family, weight and color are set together, so the selected label's bold weight and
        // highlight always change at the same time.
        if (fontBindFlags != 0) {
            NavigationUi.setTextStyle(this.mboundView3, null, null, gentiumFontFamily, gentiumWeight, null, null, gentiumColor, null);
            NavigationUi.setTextStyle(this.mboundView5, null, null, latoFontFamily, latoWeight, null, null, latoColor, null);
            NavigationUi.setTextStyle(this.mboundView6, null, null, systemFontFamily, systemWeight, null, null, selectedColor, null);
        }
        // The header flushes its own pending work on every pass.
        this.headerItem.executePendingBindings();
    }
}
