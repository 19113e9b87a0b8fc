package app.ui.binding2;

import android.view.View;
import com.facebook.imagepipeline.nativecode.BindingConversions;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.bible.RowItem;
import image.ImageBindingAdapter;
import binding.BindingRef;
import navigation.NavigationUi;
import animation.AnimationBinder;

/**
 * Binding class for a switch row view in the layout.
 * This class handles data binding for a switch row, providing methods to set
 * various UI properties like visibility, text, color, and enabling/disabling.
 */
public final class SwitchRowBinding extends BindingRef {

    // Various view components from the layout
    public final LinearLayoutCompat rootLayout;
    public final TextView titleView;
    public final ConstraintLayout firstLayout;
    public final ImageView firstIcon;
    public final ConstraintLayout secondLayout;
    public final ImageView secondIcon;
    public final TextView subtitleView;
    public final SwitchMaterial toggle;

    // Dirty flags for tracking which parts of the layout need to be updated.
    public long dirtyFlags;

    // Bindable variables for customization
    public RowItem item;
    public int titleRes;
    public String text;
    public boolean enabled;
    public int colorRes;

    // Child views in the layout
    public final ConstraintLayout container;
    public final TextView badgeView;
    public final TextView labelView;

    /**
     * Constructor for initializing the binding with the root view.
     * @param root The root view passed for binding
     */
    public SwitchRowBinding(View root) {
        super(0, root, null);

        // The array has 11 slots; the indexes below must match the view order of the layout, or
        // the casts fail with a ClassCastException.
        final Object[] bindings = BindingRef.mapBindings(root, 11, null, null);

        this.rootLayout = (LinearLayoutCompat) bindings[4];
        this.titleView = (TextView) bindings[2];
        this.firstLayout = (ConstraintLayout) bindings[8];
        this.firstIcon = (ImageView) bindings[9];
        this.secondLayout = (ConstraintLayout) bindings[5];
        this.secondIcon = (ImageView) bindings[6];
        this.subtitleView = (TextView) bindings[1];
        this.toggle = (SwitchMaterial) bindings[3];

        // Set initial dirty flags to apply all changes at once
        this.dirtyFlags = -1;

        // Setting tags and initial values for the views
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.badgeView = (TextView) bindings[10];
        this.badgeView.setTag(null);
        this.labelView = (TextView) bindings[7];
        this.labelView.setTag(null);
        this.firstLayout.setTag(null);
        this.firstIcon.setTag(null);
        this.secondLayout.setTag(null);
        this.secondIcon.setTag(null);
        this.subtitleView.setTag(null);
        this.toggle.setTag(null);

        // Set the root view and invalidate bindings for the first time
        setRootTag(root);
        // invalidateAll overwrites the -1 set above with 0x20, so the first pass runs only the
        // branches whose masks include 0x20, which is every branch here.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Retrieve the values from the dirty flags and update accordingly
        final RowItem item0 = this.item;
        final int titleRes0 = this.titleRes;
        final String valueText0 = this.text;
        final boolean valueFlag0 = this.enabled;
        final int titleColor0 = this.colorRes;
        // 0x21 is the item bit 0x1 plus the full-refresh bit 0x20; a null item leaves the resource
        // at 0.
        final long flag = dirtyFlags & 0x21L;
        int textRowItemGetRes0 = 0;

        // Read the badge text resource if an item is present
        if (flag != 0) {
            if (item0 != null) {
                textRowItemGetRes0 = item0.getTextRes();
            }
        }

        // Background attribute and icon tint applied on a full refresh
        final long flag_1 = dirtyFlags & 0x20L;
        int drawableColorPrimary0 = 0;
        int iconTint0 = 0;
        if (flag_1 != 0) {
            iconTint0 = 2131100493;
            drawableColorPrimary0 = 2130968937;
        }

        // Update title resource
        final long flag_2 = dirtyFlags & 0x22L;

        // Update value text and subtitle
        final long flag_4 = dirtyFlags & 0x24L;
        final long flag_5 = dirtyFlags & 0x30L;

        // Update the visibility, enabled state and checked toggle
        if ((dirtyFlags & 0x28L) != 0) {
            this.rootLayout.setVisibility(BindingConversions.convertBooleanToVisibility(valueFlag0));
            this.firstLayout.setEnabled(valueFlag0);
            this.secondLayout.setEnabled(valueFlag0);
            final SwitchMaterial ref = this.toggle;
            // setChecked is skipped when the state already matches, so the view is not changed and
            // its listeners are not triggered for a value it already has.
            boolean d_0 = ref.isChecked();
            if (d_0 != valueFlag0) ref.setChecked(valueFlag0);
        }

        // Update the title text
        if (flag_2 != 0) NavigationUi.bindText(this.titleView, null, titleRes0, null, null);
        // Update the layouts and icon tint based on the flag_1
        if (flag_1 != 0) {
            final ConstraintLayout ref_0 = this.container;
            AnimationBinder.bindAppearance(ref_0, null, null, null, true, null, drawableColorPrimary0, null, null, null, null, null, null, null, null, null, null);
            AnimationBinder.bindAppearance(
                    this.firstLayout, null, null, null, true, null, null, null, null, null, null, null, null, null, null, null, null
            );
            ImageBindingAdapter.setTintColor(this.firstIcon, iconTint0);
            AnimationBinder.bindAppearance(
                    this.secondLayout, null, null, null, true, null, null, null, null, null, null, null, null, null, null, null, null
            );
            ImageBindingAdapter.setTintColor(this.secondIcon, iconTint0);
        }

        // Update badge text
        if (flag != 0) NavigationUi.bindText(this.badgeView, null, textRowItemGetRes0, null, null);

        // Update value text and subtitle text
        if (flag_4 != 0) NavigationUi.bindText(this.labelView, valueText0, null, null, null);
        // The subtitle text comes from colorRes, and setColorRes sets bit 0x10.
        if (flag_5 != 0) NavigationUi.bindText(this.subtitleView, null, titleColor0, null, null);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 32 (0x20) replaces all pending bits; it does not add to them. Every branch
            // in executeBindings includes 0x20, so all of them run.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean v = true;
        // Set the corresponding bindable properties based on the variable ID
        if (127 == variableId) {
            this.setItem((RowItem) variable);
        }
        else if (56 == variableId) {
            // A null Integer or Boolean throws a NullPointerException when unboxed for the int or
            // boolean setter.
            this.setTitleRes((Integer) variable);
        }
        else if (167 == variableId) {
            this.setText((String) variable);
        }
        else if (25 == variableId) {
            this.setEnabled((Boolean) variable);
        }
        else if (169 == variableId) {
            this.setColorRes((Integer) variable);
        }
        else v = false;
        return v;
    }

    // Method to set the enabled state, which also drives the switch and the row visibility
    public final void setEnabled(boolean value) {
        this.enabled = value;
        synchronized(this) {
            this.dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    /** Whether the alarm is on as stored (the enabled variable): the state before a tap flips the switch. */
    public final boolean getChecked() {
        return this.enabled;
    }

    // Method to set the title resource ID
    public final void setTitleRes(int value) {
        this.titleRes = value;
        synchronized(this) {
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    // Method to set the item to be displayed in the badge
    public final void setItem(RowItem value) {
        this.item = value;
        synchronized(this) {
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(127);
        requestRebind();
    }

    // Method to set the text to be displayed in the label
    public final void setText(String value) {
        this.text = value;
        synchronized(this) {
            this.dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    // Method to set the text resource for the subtitle
    public final void setColorRes(int value) {
        this.colorRes = value;
        synchronized(this) {
            this.dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(169);
        requestRebind();
    }
}
