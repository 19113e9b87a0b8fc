/*
 * Binds a container that wraps two included stat items. On a full rebind it gives each item a
 * fixed title resource, and whenever selected changes it sets the container's visibility from that
 * flag. The children are registered as contained bindings, and invalidation, pending checks,
 * lifecycle owner and pending-binding execution are forwarded to both, so parent and items update
 * together.
 */
package app.ui.binding2;

import iv.dradatia.R;
import binding.BindingRef;

import androidx.lifecycle.LifecycleOwner;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;


public final class MoreInfoBinding extends MoreInfoBaseBinding2 {
    public final LinearLayoutCompat container;
    // Bit 2: selected changed; bit 3: full rebind requested.
    public long dirtyFlags = -1;
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(3);

    static {
        // Root slot 0 includes the same item layout twice, at slots 1 and 2 of the three-slot
        // array.
        includedLayouts.setIncludes(0, new String[]{"layout_more_info_all_item", "layout_more_info_all_item"}, new int[]{1, 2}, new int[]{R.layout.layout_more_info_all_item, R.layout.layout_more_info_all_item});
    }

    public MoreInfoBinding(View view) {
        this(view, BindingRef.mapBindings(view, 3, includedLayouts, null));
    }

    private MoreInfoBinding(View view, Object[] bindings) {
        // Slot 2 becomes firstItem and slot 1 becomes secondItem.
        super(null, view, (StatBinding) bindings[2], (StatBinding) bindings[1]);
        StatBinding first = this.firstItem;
        if (first != null) {
            setContainedBinding(first);
        }
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        StatBinding second = this.secondItem;
        if (second != null) {
            setContainedBinding(second);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        int firstTitleRes;
        int secondTitleRes;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean selected = this.selected;
        // Mask 8 fires only on a full rebind, while mask 12 fires on a selected change or a full
        // rebind. Example: setSelected(true) sets dirty to 4, so the titles are skipped and only
        // visibility is updated.
        long staticChanged = dirty & 8;
        if (staticChanged != 0) {
            firstTitleRes = 2132017195;
            secondTitleRes = 2132017196;
        } else {
            firstTitleRes = 0;
            secondTitleRes = 0;
        }
        long selectedChanged = dirty & 12;
        if (staticChanged != 0) {
            this.firstItem.setTitle(firstTitleRes);
            this.secondItem.setTitle(secondTitleRes);
        }
        if (selectedChanged != 0) {
            this.container.setVisibility(com.facebook.imagepipeline.nativecode.BindingConversions.convertBooleanToVisibility(selected));
        }
        // Both children run their pending work on every pass, even when this binding had no dirty
        // bits.
        this.secondItem.executePendingBindings();
        this.firstItem.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while either child is.
        if (this.secondItem.hasPendingBindings()) {
            return true;
        }
        return this.firstItem.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        // The children are invalidated too, so a full rebind reaches the item views and not only
        // the titles set here.
        this.secondItem.invalidateAll();
        this.firstItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.secondItem.setLifecycleOwner(lifecycleOwner);
        this.firstItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (187 != variableId) {
            return false;
        }
        // Only id 187 is accepted. Unboxing a null value throws NullPointerException.
        setSelected((Boolean) value);
        return true;
    }

    @Override
    public final void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(187);
        requestRebind();
    }
}
