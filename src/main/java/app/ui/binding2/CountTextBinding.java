/*
 * Binds an integer count onto a single TextView through NavigationUi.applyCount. A constructor
 * argument chooses between two layout variants that behave the same way. Each public method
 * dispatches on switchingId: variant 0 goes through the private helpers, and any other value runs
 * an inline copy of the same logic. setVariable stores the count under id 162 and sets bit 1,
 * invalidateAll sets bit 2, and executeBindings applies the count when either bit is pending.
 */
package app.ui.binding2;

import binding.BindingRef;

import android.view.View;
import android.widget.TextView;

import navigation.NavigationUi;

public final class CountTextBinding extends BindingRef {
    /**
     * Holds the count, which is 0 until id 162 is set.
     */
    public int mvalue;
    public final int switchingId;
    /**
     * Bit 1 means the count changed and bit 2 means a full rebind; it is -1 until the
     * constructor's invalidateAll sets it to 2.
     */
    public long dirty;
    public final TextView textView;

    // Both layout variants bind the same single TextView
    public CountTextBinding(int variantId, View view) {
        super(0, view, null);
        switchingId = variantId;
        Object[] mapBindings = BindingRef.mapBindings(view, 1, null, null);
        this.dirty = -1L;
        TextView textView = (TextView) mapBindings[0];
        this.textView = textView;
        textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private final void executeCountBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirty;
            this.dirty = 0L;
        }
        int count = this.mvalue;
        // Mask 3 covers both bits. Example: after setVariable(162, 5) the mask is 1 and applyCount
        // receives 5; after invalidateAll it is 2 and the current count is pushed again.
        if ((dirtyFlags & 3) != 0) {
            NavigationUi.applyCount(this.textView, null, count, null, null);
        }
    }

    private final boolean hasPendingCountBindings() {
        synchronized (this) {
            if (this.dirty == 0) {
                return false;
            }
        }
        return true;
    }

    private final void invalidateCountBindings() {
        synchronized (this) {
            this.dirty = 2L;
        }
        requestRebind();
    }

    private final boolean onFieldChange(int variableId, Object variable) {
        if (162 == variableId) {
            // The value is cast to Integer and unboxed, so a null or non-Integer value throws
            // rather than returning false.
            this.mvalue = (Integer) variable;
            synchronized (this) {
                this.dirty |= 1;
            }
            notifyPropertyChanged(162);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Any id other than 0 takes the default branch, which repeats the variant-0 steps inline.
        switch (this.switchingId) {
            case 0:
                executeCountBindings();
                return;
            default: {
                long dirtyFlags;
                synchronized (this) {
                    dirtyFlags = this.dirty;
                    this.dirty = 0L;
                }
                int count = this.mvalue;
                if ((dirtyFlags & 3) != 0) {
                    NavigationUi.applyCount(this.textView, null, count, null, null);
                }
                return;
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        switch (this.switchingId) {
            case 0:
                return hasPendingCountBindings();
            default:
                synchronized (this) {
                    if (this.dirty != 0) {
                        return true;
                    }
                    return false;
                }
        }
    }

    @Override
    public final void invalidateAll() {
        switch (this.switchingId) {
            case 0:
                invalidateCountBindings();
                return;
            default:
                synchronized (this) {
                    this.dirty = 2L;
                }
                requestRebind();
                return;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 162 is accepted in either variant; every other id returns false.
        switch (this.switchingId) {
            case 0:
                return onFieldChange(variableId, variable);
            default:
                if (162 != variableId) {
                    return false;
                }
                this.mvalue = (Integer) variable;
                synchronized (this) {
                    this.dirty |= 1;
                }
                notifyPropertyChanged(162);
                requestRebind();
                return true;
        }
    }
}
