/*
 * Binds a static info row made of a container and two text views. It has no bindable variables, so
 * its single dirty bit only means "apply styling". The constructor maps three view slots and calls
 * invalidateAll, which schedules one pass that styles all three views with fixed resources.
 */
package app.ui.binding2;

import binding.BindingRef;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import animation.AnimationBinder;

public final class ItemInfoBinding extends BindingRef {
    public final TextView nameView;
    public final TextView detailView;
    /**
     * Only bit 0 is read. invalidateAll sets it and executeBindings clears it.
     */
    public long dirtyFlags = -1;
    public final LinearLayoutCompat container;

    public ItemInfoBinding(View view) {
        super(0, view, null);
        Object[] bindings = BindingRef.mapBindings(view, 3, null, null);
        this.nameView = (TextView) bindings[1];
        this.detailView = (TextView) bindings[2];
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.nameView.setTag(null);
        this.detailView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The value 6 is boxed once and passed to both text-view style calls.
        Integer styleNumber = 6;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        long changed = dirty & 1L;
        int dimenRes;
        int dimenRes2;
        int attrRes;
        int colorRes;
        int colorRes2;
        int attrRes2;
        if (changed != 0L) {
            dimenRes = 2131165305;
            dimenRes2 = 2131166044;
            attrRes = 2130968937;
            colorRes = 2131100489;
            colorRes2 = 2131100491;
            attrRes2 = 2130968913;
        } else {
            // These zeros are unused, because the style calls sit behind the same test.
            dimenRes = 0;
            dimenRes2 = 0;
            attrRes = 0;
            colorRes = 0;
            colorRes2 = 0;
            attrRes2 = 0;
        }
        if (changed != 0L) {
            AnimationBinder.applyStyle(this.container, null, null, null, null, null, attrRes, null, null, dimenRes, null, null, colorRes, dimenRes2, null, null, null);
            TextView name = this.nameView;
            Boolean enabled = Boolean.TRUE;
            AnimationBinder.applyStyle(name, enabled, null, null, null, null, colorRes2, null, null, null, styleNumber, null, null, null, null, null, null);
            // The detail view differs from the name view by an extra enabled flag and a different
            // attribute resource.
            AnimationBinder.applyStyle(this.detailView, enabled, enabled, null, null, null, attrRes2, null, null, null, styleNumber, null, null, null, null, null, null);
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
            // Bit 0 is the only bit, so after one executeBindings nothing is pending until
            // invalidateAll runs again.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // There are no variables: every id returns true and the value is ignored.
        return true;
    }
}
