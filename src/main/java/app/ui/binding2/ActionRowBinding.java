/*
 * Binds a row of five views to two variables, a click listener and a selected flag. Setters and
 * l() record each change as a bit in dirtyFlags under the object's lock. b() takes and clears
 * those bits in one step, then writes only the affected values into the views. Selected drives the
 * root layout's attributes, the detail view's attributes and text style, and the visibility of the
 * status and label views. The listener is set on the label view. Bit 0x4, set by f() at the end of
 * construction, makes the next b() apply everything, including the icon tint, which nothing else
 * changes.
 */
package app.ui.binding2;

import binding.BindingRef;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import image.ImageBindingAdapter;
import navigation.NavigationUi;
import viewprops.ViewPropertyBinder;

public final class ActionRowBinding extends BindingRef {
    public final TextView labelView;
    public final LinearLayoutCompat rootLayout;
    public final ImageView iconView;
    public final TextView detailView;
    public final TextView statusView;
    /**
     * Bit 0x1 marks the listener, 0x2 the selected flag and 0x4 a full rebind. b() also ORs higher
     * bits into its local copy to record which side of selected it took.
     */
    public long dirtyFlags;
    public boolean selected;
    public View.OnClickListener clickListener;

    public ActionRowBinding(View view) {
        super(0, view, null);
        Object[] elements = BindingRef.h(view, 5, null, null);
        TextView labelView = (TextView) elements[4];
        this.labelView = labelView;
        // f() below overwrites this, leaving only 0x4 pending.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayoutCompat) elements[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) elements[1];
        this.iconView.setTag(null);
        this.detailView = (TextView) elements[2];
        this.detailView.setTag(null);
        this.statusView = (TextView) elements[3];
        this.statusView.setTag(null);
        this.labelView.setTag(null);
        k(view);
        f();
    }

    @Override
    public final void b() {
        Integer inset = 54;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        boolean selected = this.selected;
        int elevation = 0;
        int iconRes = 0;
        int visibility = 0;
        // Entered on a selected change or a full rebind. Example: selected true with dirty 0x2
        // gives dirty 0x152, elevation 72 and visibility 0. Selected false gives 0xAA, 88 and 4.
        if ((dirty & 0x6L) != 0) {
            if ((dirty & 0x6L) != 0) {
                dirty |= selected ? 0x150L : 0xA8L;
            }
            elevation = selected ? 72 : 88;
            iconRes = 2131165365;
            visibility = selected ? 0 : 4;
        }
        int iconTint = 0;
        if ((dirty & 0x4L) != 0) {
            iconTint = 2131100492;
        }
        int textColor = 0;
        // Bits 0x10 and 0x8 were just set by the selected branch above, so whenever this block
        // runs one of the two values is always picked.
        if ((dirty & 0x6L) != 0) {
            if (selected) {
                if ((dirty & 0x10L) != 0) {
                    textColor = 2131100493;
                }
            } else if ((dirty & 0x8L) != 0) {
                textColor = 2131100491;
            }
        }
        if ((dirty & 0x6L) != 0) {
            ViewPropertyBinder.applyAttributes(this.rootLayout, null, null, null, null, inset, null, null, elevation, null, null, null, null, null, null, null, null, inset, null, null, null, iconRes, null, null, null, null, null, null, null, null, null, null, null);
            ViewPropertyBinder.applyAttributes(this.detailView, null, null, null, null, null, visibility, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            NavigationUi.setTextStyle(this.detailView, null, null, null, null, null, null, textColor, null);
            this.statusView.setVisibility(com.facebook.imagepipeline.nativecode.BindingConversions.convertBooleanToVisibility(selected));
            this.labelView.setVisibility(com.facebook.imagepipeline.nativecode.BindingConversions.convertBooleanToVisibility(selected));
        }
        if ((dirty & 0x4L) != 0) {
            ImageBindingAdapter.setTint(this.iconView, iconTint);
        }
        // Mask 0x5 rebinds the listener on its own change or on a full rebind, but not when only
        // selected changes.
        if ((dirty & 0x5L) != 0) {
            this.labelView.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Sets 0x4 rather than ORing it. Every mask b() tests contains 0x4, so the next pass writes
     * all views.
     */
    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        i();
    }

    /**
     * Returns true only for ids 146 and 163. A null for 163 throws when it is unboxed into
     * setSelected's boolean, and a value of the wrong type fails its cast.
     */
    @Override
    public final boolean l(int variableId, Object value) {
        if (146 == variableId) {
            this.clickListener = ((View.OnClickListener) value);
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            a(146);
            i();
            return true;
        } else if (163 == variableId) {
            setSelected((Boolean) value);
            return true;
        }
        return false;
    }

    public final void setSelected(boolean value) {
        this.selected = value;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        a(163);
        i();
    }
}
