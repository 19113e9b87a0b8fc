/*
 * Binds a label, an integer position and a click listener onto a row made of a ConstraintLayout,
 * two TextViews and an ImageView. setLabel, setClickListener and the inline position branch in l()
 * each record one dirty bit. b() then reads and clears the flags under lock and applies each value
 * only when its own bit or the initial-bind bit 0x8 is present. The bind flag on the root layout
 * and the icon tint are set only on the initial bind, because no variable feeds them.
 */
package app.ui.binding2;


import androidx.databinding.adapters.TextViewBindingAdapter;
import navigation.NavigationUi;
import animation.AnimationBinder;
import binding.BindingRef;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import image.ImageBindingAdapter;

public final class ClickableItemBinding extends BindingRef {

    public View.OnClickListener clickListener;
    public String label;
    public int position;
    public final TextView titleView;
    public final TextView subLabelView;
    // dirty bits: 0x1 position, 0x2 label, 0x4 clickListener, 0x8 initial bind
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;
    public final ImageView mboundView3;

    public ClickableItemBinding(View root) {
        this(root, BindingRef.h(root, 4, null, null));
    }

    private ClickableItemBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.titleView = (TextView) bindings[1];
        this.subLabelView = (TextView) bindings[2];
        // The value set here is replaced by f() at the end of the constructor, which leaves just
        // the initial-bind bit.
        this.mDirtyFlags = -1L;
        this.titleView.setTag(null);
        this.subLabelView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        k(root);
        f();
    }

    @Override
    public final void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int position = this.position;
        String label = this.label;
        View.OnClickListener clickListener = this.clickListener;
        // Masks 9, 0xa and 0xc each combine one variable bit with 0x8, so the initial bind applies
        // every value once. For example, flags of 0x2 alone update only the title text.
        long positionDirty = 9L & dirtyFlags;
        int iconTint = 0;
        // The resource is passed only when position work is pending, and NavigationUi.setText
        // receives both this resource and the current position.
        int subLabelRes = positionDirty != 0L ? 2132017242 : 0;
        long labelDirty = 0xaL & dirtyFlags;
        long clickListenerDirty = 0xcL & dirtyFlags;
        long initialBind = dirtyFlags & 8L;
        if (initialBind != 0L) {
            iconTint = 2131100491;
        }
        if (labelDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleView, label);
        }
        if (positionDirty != 0L) {
            NavigationUi.setText(this.subLabelView, null, subLabelRes, position, null);
        }
        if (clickListenerDirty != 0L) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        if (initialBind != 0L) {
            AnimationBinder.bind(this.mboundView0, null, null, null, Boolean.TRUE, null, null, null, null,
                    null, null, null, null, null, null, null, null);
            ImageBindingAdapter.setTint(this.mboundView3, iconTint);
        }
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void f() {
        synchronized (this) {
            // This assignment overwrites rather than ORs, so any earlier pending bits are dropped.
            // The lone 0x8 still matches every mask in b(), so nothing is skipped.
            mDirtyFlags = 8L;
        }
        i();
    }

    @Override
    public final boolean l(int variableId, Object variable) {
        if (21 == variableId) {
            // Position is stored inline instead of through a setter. A null Integer throws
            // NullPointerException when unboxed here.
            this.position = (Integer) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            a(21);
            i();
            return true;
        }
        if (12 == variableId) {
            setLabel((String) variable);
            return true;
        }
        if (114 == variableId) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    public final void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        a(12);
        i();
    }

    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        a(114);
        i();
    }
}
