/*
 * Holds a ViewPager2 and, whenever bit 1 is processed, sets its offscreen page limit to 1. l()
 * returns true for any variable id without storing anything.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import binding.BindingRef;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerBinding extends BindingRef {
    /**
     * Starts at 0, so nothing is applied until f() sets bit 1.
     */
    public long dirtyFlags;
    public final ViewPager2 viewPager;

    public ViewPagerBinding(DataBindingComponent component, View view, ViewPager2 viewPager) {
        super(0, view, component);
        this.viewPager = viewPager;
    }

    @Override
    public boolean e() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void f() {
        synchronized (this) {
            // Bit 1 is the only bit b() checks.
            this.dirtyFlags = 1L;
        }

        this.i();
    }

    @Override
    public boolean l(int variableId, Object value) {
        return true;
    }

    @Override
    public void b() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((dirty & 1L) != 0L) {
            this.viewPager.setOffscreenPageLimit(1);
        }

    }
}
