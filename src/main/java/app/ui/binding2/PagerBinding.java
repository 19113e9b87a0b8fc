/*
 * Binds a single pager. A pass with bit 0 set limits offscreen pages to one and turns off user
 * swiping.
 */
package app.ui.binding2;

import binding.BindingRef;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;


public final class PagerBinding extends BindingRef {
    public final ViewPager2 pager;
    /**
     * This starts at 0, and the constructor does not call invalidateAll, so nothing is pending
     * until invalidateAll is called from outside.
     */
    public long dirtyFlags;

    public PagerBinding(DataBindingComponent dataBindingComponent, View view, ViewPager2 viewPager2) {
        super(0, view, dataBindingComponent);
        this.pager = viewPager2;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirty & 1) != 0) {
            this.pager.setOffscreenPageLimit(1);
            // With user input disabled, the pager moves only through code, not through swipes.
            this.pager.setUserInputEnabled(false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // There are no variables: every id returns true.
        return true;
    }
}
