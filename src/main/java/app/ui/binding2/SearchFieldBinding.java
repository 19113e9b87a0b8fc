/*
 * Binds a search screen whose EditText is two-way bound to the text field: a FrameLayout root
 * holds a NestedScrollView, a ConstraintLayout and the EditText. sViewsWithIds pairs one view id
 * with slot 4 of the five-slot lookup, though no field keeps that view. setText, or l with id 83,
 * sets bit 1, and the constructor's closing call to f sets the first-pass bit 2. b writes the text
 * on either bit and performs the one-time layout setup, including attaching the text watcher, only
 * on bit 2.
 */
package app.ui.binding2;


import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.BindingRef;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.callback.ClickListener;
import app.util.AndroidUtils;
import viewprops.ViewPropertyBinder;

public final class SearchFieldBinding extends BaseEditTextBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;
    public final NestedScrollView mboundView1;
    public final ConstraintLayout mboundView2;
    public final ClickListener mboundView3androidTextAttrChanged = new ClickListener(7, this);

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362684, 4);
    }

    public SearchFieldBinding(View view) {
        this(view, BindingRef.h(view, 5, null, sViewsWithIds));
    }

    // The layout's views are looked up before the superclass constructor runs.
    private SearchFieldBinding(View view, Object[] bindings) {
        super(null, view, (EditText) bindings[3]);
        this.editText.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        k(view);
        f();
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        i();
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            boolean z = true;
            if (this.mDirtyFlags == 0) {
                z = false;
            }
            return z;
        }
    }

    @Override
    public final boolean l(int variableId, Object variable) {
        // Only id 83 is accepted, and its value is cast to String.
        if (83 != variableId) {
            return false;
        }
        setText((String) variable);
        return true;
    }

    @Override
    public final void setText(String Text) {
        this.text = Text;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        a(83);
        i();
    }

    @Override
    public final void b() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String stringLoaded = this.text;
        // First-pass values: two background resources for the scroll view, and 18% of
        // AndroidUtils.getScreenHeight() for the ConstraintLayout; a height of 2000 gives 360.0.
        long initFlags = 2L & j;
        float topMargin;
        int[] backgroundRes;
        if (initFlags != 0) {
            int screenHeight = AndroidUtils.getScreenHeight();
            backgroundRes = new int[]{2131165270, 2131165364};
            topMargin = screenHeight * 0.18F;
        } else {
            backgroundRes = null;
            topMargin = 0.0F;
        }
        // Mask 3 is the text bit or the first pass. On the first pass the text is written before
        // the watcher is attached below, so the initial value is not reported through
        // mboundView3androidTextAttrChanged.
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.editText, stringLoaded);
        }
        if (initFlags != 0) {
            // The listener takes the attribute-changed slot of
            // TextViewBindingAdapter.setTextWatcher, so user edits are reported back through it;
            // the before, on and after callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.mboundView3androidTextAttrChanged);
            ViewPropertyBinder.bindProperties(this.mboundView1, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, backgroundRes, null, null, null, null, Boolean.TRUE, null,
                    null);
            ViewPropertyBinder.bindProperties(this.mboundView2, null, null, null, null, 44, null, null, null, topMargin, null, null, null, null, null, null, null, 48,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        }
    }
}
