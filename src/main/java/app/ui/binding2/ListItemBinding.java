/*
 * Applies fixed styling to an icon and an EpoxyRecyclerView handed in by the caller. A single
 * dirty bit drives everything, and invalidateAll is the only method here that sets it.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.epoxy.EpoxyRecyclerView;

import animation.AnimationBinder;
import image.ImageBindingAdapter;
import viewprops.ViewPropertyBinder;

public final class ListItemBinding extends BaseListBinding {

    /**
     * Starts at 0, and the constructor does not call invalidateAll, so nothing is bound until
     * invalidateAll runs and sets bit 1.
     */
    public long dirtyFlags;

    public static final SparseIntArray sparseIds = new SparseIntArray();

    public ListItemBinding(
            DataBindingComponent bindingComponent, View root, ImageView icon,
            EpoxyRecyclerView recycler) {
        super(bindingComponent, root, icon, recycler);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final int imageRes = (dirtyFlags & 1) != 0 ? 2131165365 : 0;
        final int msTextDividerColorInt = (dirtyFlags & 1) != 0 ? 2131100490 : 0;

        // With bit 1 set, the icon gets an animation setup and a tint, and the recycler gets
        // layout properties plus recycler options with the value 3.
        if ((dirtyFlags & 1) != 0) {
            AnimationBinder.bind(this.icon, Boolean.TRUE, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            ImageBindingAdapter.setTint(this.icon, msTextDividerColorInt);
            ViewPropertyBinder.bindProperties(this.recycler, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, imageRes, null, null, null, null, null, null, null, Boolean.TRUE, null, null, null);
            com.google.android.gms.internal.measurement.RecyclerHelper.applyRecyclerOptions(this.recycler, null, 3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // this layout has no variables
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1;
            }
        requestRebind();
    }

    static {
        // Runs when the class loads and adds a single entry, which maps to slot 3.
        sparseIds.put(2131362684, 3);
    }
}
