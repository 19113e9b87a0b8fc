/*
 * Binds a panel with a scrolling area, a divider, a label and a hint text, plus a flexbox tag
 * container handed to the base class. Three setters store the label, the hint and the tag id
 * array; each sets its own dirty bit (1, 2 and 4) and requests a rebind, while invalidateAll sets
 * bit 16 instead. executeBindings reads the three values, then updates only the views whose bit,
 * or the setup bit, is set. On the first pass the scroll view's height is derived from the screen
 * height.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.flexbox.FlexboxLayout;

import animation.AnimationBinder;
import iv.dradatia.R;
import navigation.NavigationUi;
import app.util.AndroidUtils;
import viewprops.ViewPropertyBinder;
import listener.ListenerHolder;

public final class FlexContentBinding extends TagsBaseBinding {
    /**
     * Maps the ids of views with no binding expression to array slots 5 and 6 so the constructor
     * can read them.
     */
    public static final SparseIntArray VIEW_IDS;
    public final View divider;
    public long dirtyFlags;
    public final TextView labelView;
    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;
    public final TextView textView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.scroller, 5);
        sparseIntArray.put(R.id.tagContainer, 6);
    }

    public FlexContentBinding(View view) {
        this(view, binding.BindingRef.mapBindings(view, 7, null, VIEW_IDS));
    }

    private FlexContentBinding(View view, Object[] bindings) {
        // The tag container goes to the base class; slots 0 to 4 become this class's fields.
        super(null, view, (FlexboxLayout) bindings[6]);
        FlexboxLayout tagContainer = (FlexboxLayout) bindings[6];
        LinearLayoutCompat scroller = (LinearLayoutCompat) bindings[5];
        // Replaced by the setup bit when invalidateAll runs below.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[1];
        this.scrollView = nestedScrollView;
        nestedScrollView.setTag(null);
        View dividerView = (View) bindings[2];
        this.divider = dividerView;
        dividerView.setTag(null);
        TextView labelTextView = (TextView) bindings[3];
        this.labelView = labelTextView;
        labelTextView.setTag(null);
        TextView hintTextView = (TextView) bindings[4];
        this.textView = hintTextView;
        hintTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        int dividerRes = 0;
        int[] dimens;
        float scaledHeight;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The fields are read once after the flags are swapped, so a setter called during the pass
        // marks a new dirty bit for the next rebind.
        String label = this.label;
        String hint = this.hint;
        int[] tagIds = this.tagIds;
        // Bit 16 is only set by invalidateAll and covers the one-time setup.
        boolean initial = (flags & 16) != 0;
        if (initial) {
            int screenHeight = AndroidUtils.getScreenHeight();
            dimens = new int[]{2131165288};
            // The scaled height is 0.18 of the screen height: a screen height of 2000 gives 360.
            scaledHeight = screenHeight * 0.18f;
            dividerRes = 2131100492;
        } else {
            scaledHeight = 0.0f;
            dimens = null;
        }
        // Masks 17, 18 and 20 each pair one setter bit (1, 2, 4) with the setup bit 16, so every
        // view gets its value on the first pass, null included.
        long labelFlags = flags & 17;
        long hintFlags = flags & 18;
        if ((flags & 20) != 0) {
            AnimationBinder.bind(this.rootLayout, null, null, null, null, null, null, null, tagIds, null, null, null, null, null, null, null, null);
        }
        if (initial) {
            // The scaled height and the one-entry dimension array hold real values only on the
            // setup pass, which is the only pass that makes this call.
            ViewPropertyBinder.bind(this.scrollView, null, null, null, null, null, null, null, null, scaledHeight, null, null, null, null, null, null, null, null, null, null, null, null, dimens, 68, null, null, null, null, null, Boolean.TRUE, null, null, null);
            AnimationBinder.bind(this.divider, null, null, null, null, null, Integer.valueOf(dividerRes), null, null, null, null, null, null, null, null, null, null);
        }
        if (labelFlags != 0) {
            TextViewBindingAdapter.setText(this.labelView, label);
        }
        if (hintFlags != 0) {
            NavigationUi.bindText(this.textView, hint, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable ids 181, 194 and 134 go to the typed setters; an unknown id returns false and
        // leaves the state unchanged.
        if (181 == i) {
            setLabel((String) obj);
            return true;
        } else if (194 == i) {
            setHint((String) obj);
            return true;
        } else if (134 == i) {
            setTagIds((int[]) obj);
            return true;
        } else if (88 != i) {
            return false;
        } else {
            // Accepted but not used by this layout.
            ListenerHolder listeners = (ListenerHolder) obj;
            return true;
        }
    }

    /**
     * Bit 4 drives the root layout's animation binding with the new ids.
     */
    @Override
    public final void setTagIds(int[] tagIds) {
        this.tagIds = tagIds;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(134);
        requestRebind();
    }

    @Override
    public final void setLabel(String str) {
        this.label = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(181);
        requestRebind();
    }

    @Override
    public final void setHint(String str) {
        this.hint = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(194);
        requestRebind();
    }
}
