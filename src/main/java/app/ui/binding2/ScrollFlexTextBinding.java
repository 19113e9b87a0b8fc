/*
 * Binds a NestedScrollView with a FlexboxLayout and a title TextView to a single variable, title
 * (id 174). setTitle ORs bit 0x1 into mDirtyFlags and f() sets 0x2. b() writes the title under
 * mask 3, so on either bit, and computes the screen-based scroll view properties only under the
 * 0x2 reset bit.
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
import app.util.AndroidUtils;

public final class ScrollFlexTextBinding extends FlexTextBindingBase {
    public final NestedScrollView scrollView;
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362684, 2);
        sViewsWithIds.put(2131362178, 3);
    }
    public ScrollFlexTextBinding(View root) {
        // Slot 0 is the scroll view and slot 1 the title, while the id-mapped views fill slots 2
        // and 3, with slot 3 being the FlexboxLayout.
        this(root, BindingRef.h(root, 4, null, sViewsWithIds));
    }

    // The views are mapped once and handed to the base constructor.
    private ScrollFlexTextBinding(View root, Object[] bindings) {
        super(null, root, (FlexboxLayout) bindings[3], (TextView) bindings[1]);
        scrollView = (NestedScrollView) bindings[0];
        scrollView.setTag(null);
        titleView.setTag(null);
        k(root);
        f();
    }

    @Override
    public void f() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        i();
    }

    @Override
    public void b() {
        long flags = 0;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String str = title;
        long dirty = flags & 3L;
        long sizeDirty = flags & 2L;
        float min = 0f;
        int[] dune = null;
        // For example, a screen height of 1800 gives min 1800 × 0.18 = 324; when only the title
        // changed, these values are not used.
        if (sizeDirty != 0) {
            int h2 = AndroidUtils.getScreenHeight();
            dune = new int[]{2131165270, 2131165364};
            min = h2 * 0.18F;
        } else {
            dune = null;
        }
        if (sizeDirty != 0) {
            ViewPropertyBinder.bindProperties(scrollView, null, null, null, null, null, null, null, null, min, null, null, null, null, null, null, null,
                    null, null, null, null, null, dune, 32, null, null, null, null, null, Boolean.TRUE, null, null, null);
        }
        if (dirty != 0) {
            TextViewBindingAdapter.setText(titleView, str);
        }
    }

    @Override
    public boolean e() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean l(int variableId, Object value) {
        // Only id 174 is accepted; any other id returns false without touching state.
        if (174 == variableId) {
            setTitle((String)value);
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            // ORing keeps any pending reset bit 0x2, so a title set before the first pass still
            // gets the full write.
            mDirtyFlags = mDirtyFlags | 1L;
        }
        a(174);
        i();
    }
}
