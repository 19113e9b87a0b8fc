/*
 * Binds a NestedScrollView holding a FlexboxLayout and a label to two variables, title (id 174)
 * and colors (134), on top of FlexTextBinding2. The setters OR bits 0x1 (title) and 0x2 (colors)
 * into mDirtyFlags, and f() sets 0x4, which masks 5 and 6 both include, so a full reset writes the
 * title, the colors and the screen-height-based properties. b() snapshots and clears the flags
 * under the lock before reading the fields.
 */
package app.ui.binding2;


import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.BindingRef;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.flexbox.FlexboxLayout;

import viewprops.ViewPropertyBinder;
import animation.AnimationBinder;
import app.util.AndroidUtils;

public final class ScrollFlexBinding extends FlexTextBinding2 {

    /**
     * Refers to the same TextView as the base's label; the constructor assigns it once super(...)
     * has returned.
     */
    private final TextView titleView;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    public final NestedScrollView scrollView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362684, 2);
        sViewsWithIds.put(2131362178, 3);
    }

    public ScrollFlexBinding(View root) {
        // Four slots: 0 is the scroll view, 1 the label, and 2 and 3 come from the id map, with
        // slot 3 being the FlexboxLayout passed to the base.
        this(root, BindingRef.h(root, 4, null, sViewsWithIds));
    }

    // The views are mapped once and handed to the base constructor.
    private ScrollFlexBinding(View root, Object[] views) {
        super(null, root, (FlexboxLayout) views[3], (TextView) views[1]);
        // The base binding's label under the name this binding reads it by.
        this.titleView = this.label;
        scrollView = (NestedScrollView) views[0];
        scrollView.setTag(null);
        titleView.setTag(null);
        k(root);
        f();
    }

    @Override
    public void f() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        i();
    }

    @Override
    public boolean e() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean l(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false and change no state.
        if (174 == variableId) {
            setTitle((String) variable);
        } else if (134 == variableId) {
            setColors((int[]) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        a(174);
        i();
    }

    @Override
    public void setColors(int[] colors) {
        this.colors = colors;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        a(134);
        i();
    }

    @Override
    public void b() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String title = this.title;
        int[] colors = this.colors;
        long _dirtyFlags_0 = dirtyFlags & 5;
        long _dirtyFlags_1 = dirtyFlags & 6;
        long _dirtyFlags_2 = dirtyFlags & 4;
        float padding;
        int[] dimenRes;
        // Screen-based values are computed only on the full reset; for example, a height of 1500
        // gives padding 1500 × 0.18 = 270. Otherwise they stay null and 0 and are never passed on.
        if (_dirtyFlags_2 != 0) {
            int screenH = AndroidUtils.getScreenHeight();
            dimenRes = new int[]{2131165270, 2131165364};
            padding = screenH * 0.18F;
        } else {
            dimenRes = null;
            padding = 0.0F;
        }
        if (_dirtyFlags_2 != 0) {
            ViewPropertyBinder.bindProperties(scrollView, null, null, null, null, null, null, null, null, padding, null, null, null, null, null, null, null,
                    null, null, null, null, null, dimenRes, 32, null, null, null, null, null, Boolean.TRUE, null, null, null);
        }
        // Mask 6: a setColors call or the full reset passes the colors array to bindShape.
        if (_dirtyFlags_1 != 0) {
            AnimationBinder.bindShape(scrollView, null, null, null, null, null, null, null, colors, null, null, null, null, null, null, null, null);
        }
        if (_dirtyFlags_0 != 0) {
            // Writes through label, which is the same view as titleView.
            TextViewBindingAdapter.setText(label, title);
        }
    }
}
