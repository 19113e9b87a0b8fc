/*
 * Binds a ConstraintLayout row with one TextView to four variables: label (id 30) goes to the
 * text, a click listener (114) and an enabled flag (132) go to the root layout, and a selected
 * flag (19) drives the text view's padding and color arguments. Each setter ORs its own bit into
 * mDirtyFlags (0x1, 0x2, 0x4, 0x8), and f() sets 0x10, a bit included in every mask b() tests, so
 * a full reset rewrites every view. b() snapshots and clears the flags under the lock before
 * reading the fields.
 */
package app.ui.binding2;


import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.BindingRef;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewprops.ViewPropertyBinder;
import app.facebook.util.ViewVisibilityAdapter;

public final class ConstraintRowBinding extends BindingRef {
    public final TextView titleView;
    public final ConstraintLayout rootLayout;
    public String label;
    public boolean enabled;
    public long mDirtyFlags = -1L;
    public View.OnClickListener clickListener;

    public boolean selected;

    public ConstraintRowBinding(View root) {
        super(0, root, null);
        // Slot 0 is the root layout and slot 1 the title view.
        Object[] views = BindingRef.h(root, 2, null, null);
        titleView = (TextView) views[1];
        titleView.setTag(null);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        k(root);
        f();
    }

    @Override
    public void f() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        i();
    }

    @Override
    public boolean e() {
        synchronized (this) {
            // Reports pending work while any dirty bit, including the 0x10 reset bit, is still
            // set.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean l(int variableId, Object variable) {
        boolean variableSet = true;
        if (30 == variableId) {
            this.label = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            a(30);
            i();
        } else if (114 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (132 == variableId) {
            // The Boolean is unboxed for setEnabled and setSelected, so a null value for ids 132
            // or 19 throws NullPointerException.
            setEnabled((Boolean) variable);
        } else if (19 == variableId) {
            setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        a(114);
        i();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        a(132);
        i();
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        a(19);
        i();
    }

    @Override
    public void b() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String label = this.label;
        View.OnClickListener clickListener = this.clickListener;
        boolean enabled = this.enabled;
        boolean selected = this.selected;
        long _dirtyFlags_3 = dirtyFlags & 0x18L;
        // These defaults never reach a view: both values are passed only inside the 0x18 branch
        // below, which runs exactly when they are computed.
        int selectedInt = 0;
        int padding = 0;
        if (_dirtyFlags_3 != 0) {
            if (_dirtyFlags_3 != 0) {
                if (selected) {
                    dirtyFlags |= 0x140L;
                } else {
                    dirtyFlags |= 0xa0L;
                }
            }
            // selected true gives padding 0 and selectedInt 0; false gives padding 24 and
            // selectedInt -1.
            padding = selected ? 0 : 24;
            selectedInt = selected ? 0 : -1;
        }
        // Mask 0x11 runs for a label change or the reset bit; for example, flags 0x8 (selected
        // only) skip the text.
        long _dirtyFlags_0 = dirtyFlags & 0x11L;
        if (_dirtyFlags_0 != 0) {
            TextViewBindingAdapter.setText(titleView, label);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            ViewPropertyBinder.bindProperties(
                    titleView,
                    null,
                    padding,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);
            ViewVisibilityAdapter.bindTextColor(titleView, null, selectedInt, null);
        }
        long _dirtyFlags_1 = dirtyFlags & 0x12L;
        if (_dirtyFlags_1 != 0) {
            rootLayout.setOnClickListener(clickListener);
        }
        // Runs after setEnabled set bit 0x4, or on the full reset.
        long _dirtyFlags_2 = dirtyFlags & 0x14L;
        if (_dirtyFlags_2 != 0) {
            rootLayout.setSelected(enabled);
        }
    }
}
