/*
 * Binds a row with a title, a value text, a badge and an icon, driven by seven variables. Each
 * setter stores its value, sets one low dirty bit (0x1 to 0x40) and requests a rebind.
 * invalidateAll sets 0x80, which is inside every mask, so the first pass after construction
 * applies everything. executeBindings derives helper bits from whether progress, percentResource
 * and percentTTint are non-zero, and uses them to choose the appearance, tints, top margin and
 * badge visibility.
 */
package app.ui.binding2;

import binding.BindingRef;
import navigation.NavigationUi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import animation.AnimationBinder;
import image.ImageBindingAdapter;
import viewprops.ViewPropertyBinder;
import visibility.ShowableKt;

public final class VerseBinding extends BindingRef {

    public static final int DEFAULT_FLAGS;
    public String label;
    /** Variable 188: null until set, which leaves the row as laid out (as ContentFrameBinding's). */
    public Boolean valueEnabled;
    public int progress;
    public int percentResource;
    public String valueText;
    public int index;
    public int percentTTint;
    /**
     * Bits are 0x1 index, 0x2 progress, 0x4 value text, 0x8 valueEnabled, 0x10 label, 0x20
     * percentResource, 0x40 percentTTint and 0x80 full rebind. Higher bits exist only inside
     * executeBindings.
     */
    public long dirtyFlags = -1L;
    public final TextView title;
    public final ImageView badge;
    public final ConstraintLayout rootLayout;
    public final TextView value;
    public final ImageView icon;

    static {
        DEFAULT_FLAGS = 0;
    }

    public VerseBinding(
            View root) {
        super(0, root, null);
        // Slots are 0 for the root, 1 for the badge, 2 for the value, 3 for the title and 4 for
        // the icon.
        final Object[] bindings = mapBindings(root, 5, null, null);
        this.icon = (ImageView) bindings[4];
        this.title = (TextView) bindings[3];
        this.badge = (ImageView) bindings[1];
        this.value = (TextView) bindings[2];
        this.icon.setTag(null);
        this.title.setTag(null);
        this.badge.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.value.setTag(null);
        bindRoot(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int index = this.index;
        int progress = this.progress;
        String valueText = this.valueText;
        Boolean valueEnabled = this.valueEnabled;
        String labelText = this.label;
        int percentResource = this.percentResource;
        int percentTTint = this.percentTTint;
        // Starts at 1 and is cleared below when percentResource is 0 or when its bits are not
        // dirty.
        int hasPercentResource = 1;
        int valueAppearance = 0;
        boolean hasProgress;
        int hasPercentTint;
        int topMargin;
        // A progress change, a tint change or a full rebind each affect the badge, the margin or
        // the value style, so progress and tint are tested together here.
        if ((dirtyFlags & 0xc2L) != 0L) {
            if (progress != 0) {
                hasProgress = true;
            } else {
                hasProgress = false;
            }
            if (percentTTint != 0) {
                hasPercentTint = 1;
            } else {
                hasPercentTint = 0;
            }
            if ((dirtyFlags & 0x82L) != 0L) {
                dirtyFlags |= hasProgress ? 2048L : 1024L;
            }
            // 0x8000 or 0x4000 records whether progress is non-zero; it later picks the progress
            // or the empty appearance.
            if ((dirtyFlags & 0xc2L) != 0L) {
                if (hasProgress) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                // 0x1000 marks a zero tint and later turns on the fallback color.
                dirtyFlags |= hasPercentTint != 0 ? 8192L : 4096L;
            }
            // For example, progress 5 gives a top margin of 32 and progress 0 gives 24; without
            // bits 0x82 the margin stays 0.
            topMargin = (dirtyFlags & 0x82L) != 0L ? hasProgress ? 32 : 24 : 0;
        } else {
            hasProgress = false;
            hasPercentTint = 0;
            topMargin = 0;
        }
        int iconTint = (dirtyFlags & 0x80L) != 0L ? 2131100493 : 0;
        boolean labelVisible;
        int labelRes;
        if ((dirtyFlags & 0x90L) != 0L) {
            // The title is visible only for a non-null, non-blank label, so a label of spaces
            // hides it.
            labelVisible = labelText != null && !kotlin.text.StringsKt.isBlank(labelText);
            labelRes = 2132017208;
        } else {
            labelVisible = false;
            labelRes = 0;
        }
        long percentResourceFlags = dirtyFlags & 0xa0L;
        if (percentResourceFlags != 0L) {
            if (percentResource == 0) {
                hasPercentResource = 0;
            }
            if (percentResourceFlags != 0L) {
                // 0x100 means percentResource is 0, which later turns on the fallback color.
                dirtyFlags |= hasPercentResource != 0 ? 512L : 256L;
            }
        } else {
            hasPercentResource = 0;
        }
        int progressAppearance = (dirtyFlags & 0x8000L) != 0L ? 2130969929 : 0;
        int emptyAppearance = (0x4000L & dirtyFlags) != 0L ? 2130969926 : 0;
        // fallback color, used where no tint or percent resource is set
        int fallbackColor;
        // The fallback is needed when either percentResource (0x100) or the tint (0x1000) is
        // missing.
        if ((dirtyFlags & 0x1100L) != 0L) {
            fallbackColor = 2131100490;
        } else {
            fallbackColor = 0;
        }
        long badgeTintFlags = dirtyFlags & 0xa0L;
        if (badgeTintFlags != 0L) {
            // A zero percentResource is replaced by the fallback, so the badge still gets a tint.
            if (hasPercentResource == 0) {
                percentResource = fallbackColor;
            }
        } else {
            percentResource = 0;
        }
        long valueStyleFlags = 0xc2L & dirtyFlags;
        if (valueStyleFlags != 0L) {
            // The value text follows the same rule: tint 0 becomes the fallback. For example,
            // setProgress(5) alone sets 0x2, giving the progress appearance, bit 0x1000 and the
            // fallback color, while the badge tint is not reapplied because 0xa0 is clear.
            if (hasPercentTint == 0) {
                percentTTint = fallbackColor;
            }
            valueAppearance = hasProgress ? progressAppearance : emptyAppearance;
        } else {
            percentTTint = 0;
        }
        if ((dirtyFlags & 0x80L) != 0L) {
            ImageBindingAdapter.setTint(this.icon, iconTint);
            AnimationBinder.bind(this.rootLayout, null, null, null, Boolean.TRUE, null, null, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x90L) != 0L) {
            this.title.setVisibility(com.facebook.imagepipeline.nativecode.BindingConversions.convertBooleanToVisibility(labelVisible));
            NavigationUi.setText(this.title, null, labelRes, labelText, null);
        }
        if ((dirtyFlags & 0x82L) != 0L) {
            this.badge.setVisibility(com.facebook.imagepipeline.nativecode.BindingConversions.convertBooleanToVisibility(hasProgress));
            // The progress number is passed as the badge image argument. With progress 0 the badge
            // is also hidden just above.
            image.ImageBindingAdapter.setImageRes(this.badge, progress);
            ViewPropertyBinder.bindProperties(this.rootLayout, null, null, null, null, 36, null, null, null, null, null, null, null, null, null, null, null, topMargin, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        }
        if (badgeTintFlags != 0L) {
            ImageBindingAdapter.setTint(this.badge, percentResource);
        }
        if ((0x88L & dirtyFlags) != 0L) {
            ShowableKt.setShown(this.rootLayout, valueEnabled, null);
        }
        if (valueStyleFlags != 0L) {
            NavigationUi.setTextStyle(this.value, valueAppearance, null, null, null, null, null, percentTTint, null);
        }
        if ((dirtyFlags & 0x85L) != 0L) {
            // The value text and the index are applied together, so a change to either, or a full
            // rebind, rewrites the value view.
            NavigationUi.setText(this.value, valueText, index, null, null);
        }
    }

    /**
     * Rebinds all dependencies.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 128L;
        }
        requestRebind();
    }

    /**
     * Returns whether any bindings are waiting to be applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Sets and synchronizes the value in the binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 162, 76, 77 and 157 must carry non-null Integers and 188 a non-null Boolean, because
        // their setters take primitives.
        if (162 == variableId) {
            setIndex((Integer) variable);
        }
        else if (76 == variableId) {
            setProgress((Integer) variable);
        }
        else if (148 == variableId) {
            setValue((String) variable);
        }
        else if (188 == variableId) {
            setValueEnabled((Boolean) variable);
        }
        else if (57 == variableId) {
            // The label has no setter of its own. This branch stores it and sets bit 0x10
            // directly, and setTitle goes through here.
            this.label = (String) variable;
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            notifyChange(57);
            requestRebind();
        }
        else if (77 == variableId) {
            setPercentResource((Integer) variable);
        }
        else if (157 == variableId) {
            setPercentTTint((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The row's title: the label variable (id 57), shown in the title view.
     */
    public void setTitle(String title) {
        setVariable(57, title);
    }

    /**
     * The row's icon drawable.
     */
    public void setIcon(int iconRes) {
        // Bypasses the dirty flags: the image changes at once and no rebind is requested.
        this.icon.setImageResource(iconRes);
    }

    /**
     * The setters below all follow the same order: store the value, mark the bit under the lock,
     * notify, then request a rebind.
     */
    public void setProgress(int Progress) {
        this.progress = Progress;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyChange(76);
        requestRebind();
    }
    public void setPercentResource(int PercentResource) {
        this.percentResource = PercentResource;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyChange(77);
        requestRebind();
    }
    public void setValue(String Value) {
        this.valueText = Value;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyChange(148);
        requestRebind();
    }
    public void setPercentTTint(int PercentTTint) {
        this.percentTTint = PercentTTint;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyChange(157);
        requestRebind();
    }
    public void setIndex(int index) {
        this.index = index;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange(162);
        requestRebind();
    }
    public void setValueEnabled(boolean ValueEnabled) {
        this.valueEnabled = ValueEnabled;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyChange(188);
        requestRebind();
    }

    /*
     * ContentMoreItemsBinding (setShowDivider) and SectionItemBinding (setBold) set variable 188
     * under their own names: their calls come right after setIndex (162), and generated code sets
     * an included binding's variables in ascending id order. The row is shown while it is true.
     */

    /** Variable 188, the same as setValueEnabled. */
    public void setShowDivider(boolean shown) {
        setValueEnabled(shown);
    }

    /** Variable 188, the same as setValueEnabled. */
    public void setBold(boolean shown) {
        setValueEnabled(shown);
    }

    /** {@link #setIndex} under the name the more-items screen calls. */
    public void setResId(int resId) {
        setIndex(resId);
    }

    /** {@link #setValue} under the name the more-items screen calls. */
    public void setTitleText(String titleText) {
        setValue(titleText);
    }

    /** {@link #setPercentResource} under the name the more-items screen calls. */
    public void setTintAttr(int tintAttr) {
        setPercentResource(tintAttr);
    }

    /** {@link #setPercentTTint} under the name the more-items screen calls. */
    public void setColorAttr(int colorAttr) {
        setPercentTTint(colorAttr);
    }
}
