/*
 * Binds a tag text and an int array of tag ids onto a scroll view that holds a layout and a
 * TextView; the flexbox is supplied through FlexTagsBinding. setTagText marks bit 0x1 and
 * setTagIds marks 0x2. b() reads and clears the flags, passes tagIds to AnimationBinder for the
 * root scroll view and sets the text on the TextView. On the initial bind 0x4, it computes a top
 * margin of 18% of the screen height for the inner layout.
 */
package app.ui.binding2;


import iv.dradatia.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import animation.AnimationBinder;
import binding.BindingRef;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.flexbox.FlexboxLayout;

import viewprops.ViewPropertyBinder;
import app.util.AndroidUtils;

public final class ScrollTextBinding extends FlexTagsBinding {

    /**
     * contentText has no binding expression, so it is found by id and placed at slot 3, which the
     * constructor passes up as the flexbox.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty bits: 0x1 tagText, 0x2 tagIds, 0x4 initial bind
    public long mDirtyFlags = -1L;
    public final NestedScrollView mboundView0;
    public final LinearLayoutCompat mboundView1;
    public final TextView mboundView2;

    static {
        sViewsWithIds.put(R.id.contentText, 3);
    }

    public ScrollTextBinding(View root) {
        this(root, BindingRef.h(root, 4, null, sViewsWithIds));
    }

    private ScrollTextBinding(View root, Object[] bindings) {
        super(null, root, (FlexboxLayout) bindings[3]);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        String tagText = this.tagText;
        int[] tagIds = this.tagIds;
        // Masks 5 and 6 each pair one variable bit with the initial bit 0x4, so both values are
        // pushed on the first pass even while still null.
        long tagTextDirty = 5L & dirtyFlags;
        long tagIdsDirty = 6L & dirtyFlags;
        long initialBind = dirtyFlags & 4L;
        float topMargin;
        int[] dimenIds;
        if (initialBind != 0L) {
            int screenHeight = AndroidUtils.getScreenHeight();
            dimenIds = new int[]{2131165270, 2131165364};
            // For example, a screen height of 1500 gives a top margin of 270.0.
            topMargin = screenHeight * 0.18F;
        } else {
            dimenIds = null;
            topMargin = 0.0F;
        }
        if (tagIdsDirty != 0L) {
            // tagIds goes to the root scroll view as it is, including null before setTagIds has
            // been called.
            AnimationBinder.bind(this.mboundView0, null, null, null, null, null, null, null, tagIds, null, null,
                    null, null, null, null, null, null);
        }
        if (initialBind != 0L) {
            // Compared with FlexTitleBinding, this call leaves the 44 and 48 slots null and keeps
            // the margin, dimension resources, 32 and the TRUE flag.
            ViewPropertyBinder.bindProperties(this.mboundView1, null, null, null, null, null, null, null, null, topMargin, null,
                    null, null, null, null, null, null, null, null, null, null, null, dimenIds, 32, null, null, null, null,
                    null, Boolean.TRUE, null, null, null);
        }
        if (tagTextDirty != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, tagText);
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
            mDirtyFlags = 4L;
        }
        i();
    }

    @Override
    public final boolean l(int variableId, Object variable) {
        if (170 == variableId) {
            setTagText((String) variable);
            return true;
        }
        if (134 == variableId) {
            // A value that is not an int[] fails the cast, while null passes through.
            setTagIds((int[]) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setTagIds(int[] tagIds) {
        // The array reference is stored as given. Later edits to that array mark nothing dirty, so
        // they reach the view only on a pass that includes bit 0x2 or 0x4.
        this.tagIds = tagIds;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        a(134);
        i();
    }

    @Override
    public final void setTagText(String tagText) {
        this.tagText = tagText;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        a(170);
        i();
    }
}
