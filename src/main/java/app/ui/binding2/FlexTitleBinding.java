/*
 * Binds a title string into a scrollable layout built on TitledFlexBinding, which holds the
 * flexbox and title views. On the initial bind, b() computes a top margin of 18% of the screen
 * height. It hands that margin, two dimension resources and fixed numeric settings to
 * ViewPropertyBinder for the inner ConstraintLayout. Later passes only refresh the title text when
 * setText marks bit 0x1.
 */
package app.ui.binding2;


import iv.dradatia.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.BindingRef;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.flexbox.FlexboxLayout;

import viewprops.ViewPropertyBinder;
import app.util.AndroidUtils;

public final class FlexTitleBinding extends TitledFlexBinding {

    /**
     * Views that have an id but no binding expression are mapped to array slots: header goes to
     * slot 3 and contentText to slot 4. The constructor passes slot 4 up as the flexbox.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty bits: 0x1 text, 0x2 initial bind
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView1;

    static {
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.contentText, 4);
    }

    public FlexTitleBinding(View root) {
        this(root, BindingRef.h(root, 5, null, sViewsWithIds));
    }

    private FlexTitleBinding(View root, Object[] bindings) {
        // Slot 2 is the title TextView, slot 0 the NestedScrollView root and slot 1 the inner
        // layout.
        super(null, root, (FlexboxLayout) bindings[4], (TextView) bindings[2]);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleView.setTag(null);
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
        String text = this.text;
        // Mask 3 takes the text bit 0x1 and the initial bit 0x2, so the title is set on the first
        // pass even while text is null.
        long textDirty = 3L & dirtyFlags;
        long initialBind = dirtyFlags & 2L;
        float topMargin;
        int[] dimenIds;
        if (initialBind != 0L) {
            int screenHeight = AndroidUtils.getScreenHeight();
            dimenIds = new int[]{2131165270, 2131165364};
            // For example, a screen height of 2000 gives a top margin of 360.0.
            topMargin = screenHeight * 0.18F;
        } else {
            dimenIds = null;
            topMargin = 0.0F;
        }
        if (initialBind != 0L) {
            ViewPropertyBinder.bindProperties(this.mboundView1, null, null, null, null, 44, null, null, null, topMargin, null,
                    null, null, null, null, null, null, 48, null, null, null, null, dimenIds, 32, null, null, null, null,
                    null, Boolean.TRUE, null, null, null);
        }
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleView, text);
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
            mDirtyFlags = 2L;
        }
        i();
    }

    @Override
    public final boolean l(int variableId, Object variable) {
        // Only id 174 is accepted. A value that is not a String fails the cast with
        // ClassCastException.
        if (174 == variableId) {
            setText((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        a(174);
        i();
    }
}
