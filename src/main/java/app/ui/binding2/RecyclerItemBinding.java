/*
 * Applies fixed styling to an icon and an Epoxy list when a full rebind is pending. dirtyFlags
 * starts at 0 and only invalidateAll sets bit 1, so executeBindings changes nothing until
 * invalidateAll has been called; then it binds the icon's shape and tint and the list's padding
 * and related properties in one pass.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.epoxy.EpoxyRecyclerView;

import image.ImageBindingAdapter;
import viewprops.ViewPropertyBinder;
import animation.AnimationBinder;

public final class RecyclerItemBinding extends AbstractRecyclerBinding {
    /**
     * Maps one id to array slot 3.
     */
    public final static SparseIntArray IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        IDS.put(2131362697, 3);
    }

    @Override
    public final void executeBindings() {
        // 24 is passed twice to bindProperties, alongside 16, a fixed padding constant and the
        // enabled flag.
        Integer sidePadding = 24;
        long ref;
        synchronized (this) {
            ref = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        long changed = ref & 1L;
        int padding;
        int resColor;
        if (changed != 0L) {
            padding = 2131165365;
            resColor = 2131100490;
        } else {
            padding = 0;
            resColor = 0;
        }
        if (changed != 0L) {
            ImageView icon = this.iconView;
            Boolean enabled = Boolean.TRUE;
            AnimationBinder.bind(this.iconView, enabled, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null);
            ImageBindingAdapter.setTint(this.iconView, resColor);
            ViewPropertyBinder.bindProperties(recyclerView, null, null, null, null, sidePadding, null, null, 16, null, null, null, null, null, null, null, null,
                    sidePadding, null, null, null, padding, null, null, null, null, null, null, null, enabled, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending exactly while dirtyFlags is non-zero, read under the lock.
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    public RecyclerItemBinding(DataBindingComponent bindingComponent, View root, ImageView icon, EpoxyRecyclerView list) {
        super(bindingComponent, root, icon, list);
    }

}
