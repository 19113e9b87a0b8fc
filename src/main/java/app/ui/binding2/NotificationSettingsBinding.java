/*
 * Binds a settings block made of an icon, a label and two included switch rows. On a full rebind
 * it tints the icon, gives each row a fixed title and description resource, and styles the row
 * container with two dimension resources and dividers. With no variables of its own, bit 2 is its
 * only input. The rows are registered as contained bindings, and invalidation, pending checks,
 * lifecycle owner and execution are forwarded to them.
 */
package app.ui.binding2;

import iv.dradatia.R;
import binding.BindingRef;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import image.ImageBindingAdapter;
import animation.AnimationBinder;
import viewprops.ViewPropertyBinder;

public final class NotificationSettingsBinding extends NotificationSettingsBaseBinding {
    public final LinearLayoutCompat container;
    public long dirtyFlags = -1;
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(6);
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The view at slot 2 includes the row layout twice, filling slots 3 and 4. The label is
        // located by resource id into slot 5 of the six-slot array.
        includedLayouts.setIncludes(2, new String[]{"layout_notification_setting_item", "layout_notification_setting_item"}, new int[]{3, 4}, new int[]{R.layout.layout_notification_setting_item, R.layout.layout_notification_setting_item});
        viewsWithIds.put(R.id.label, 5);
    }

    public NotificationSettingsBinding(View view) {
        this(view, BindingRef.mapBindings(view, 6, includedLayouts, viewsWithIds));
    }

    private NotificationSettingsBinding(View view, Object[] bindings) {
        // Slot 4 becomes firstItem and slot 3 becomes secondItem; slot 1 is the icon.
        super(null, view, (ImageView) bindings[1], (SwitchRowBinding2) bindings[4], (SwitchRowBinding2) bindings[3]);
        ImageView iconView = (ImageView) bindings[1];
        SwitchRowBinding2 first = (SwitchRowBinding2) bindings[4];
        SwitchRowBinding2 second = (SwitchRowBinding2) bindings[3];
        TextView label = (TextView) bindings[5];
        this.icon.setTag(null);
        SwitchRowBinding2 firstRow = this.firstItem;
        if (firstRow != null) {
            setContainedBinding(firstRow);
        }
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.container = (LinearLayoutCompat) bindings[2];
        this.container.setTag(null);
        SwitchRowBinding2 secondRow = this.secondItem;
        if (secondRow != null) {
            setContainedBinding(secondRow);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 4 is the full-rebind bit that invalidateAll sets, and it is the only bit read here.
        long changed = dirty & 4;
        int tintColorRes = 0;
        int secondDescriptionRes;
        int firstTitleRes;
        int secondTitleRes;
        int[] resIds;
        int firstDescriptionRes;
        if (changed != 0) {
            // A fresh two-element array is built on each full rebind and passed to
            // applyProperties.
            resIds = new int[]{2131165283, 2131165365};
            secondDescriptionRes = 2132017235;
            firstTitleRes = 2132017232;
            secondTitleRes = 2132017234;
            firstDescriptionRes = 2132017233;
            tintColorRes = 2131100490;
        } else {
            secondDescriptionRes = 0;
            firstTitleRes = 0;
            secondTitleRes = 0;
            resIds = null;
            firstDescriptionRes = 0;
        }
        if (changed != 0) {
            ImageView iconView = this.icon;
            Boolean enabled = Boolean.TRUE;
            AnimationBinder.bind(this.icon, enabled, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null);
            ImageBindingAdapter.setTint(this.icon, tintColorRes);
            this.firstItem.setTitle(firstTitleRes);
            this.firstItem.setDescription(firstDescriptionRes);
            ViewPropertyBinder.applyProperties(this.container, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, resIds, null, null, null, null, null, null, enabled, null, null, null);
            viewprops.ViewPropertyBinder.setDividers(this.container, null, null, 8, null, null);
            this.secondItem.setTitle(secondTitleRes);
            this.secondItem.setDescription(secondDescriptionRes);
        }
        // Both rows run their pending work on every pass, after the titles and descriptions above,
        // whether or not bit 4 was set.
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
        // The binding is pending while its own mask is non-zero or either row has pending work.
        if (this.secondItem.hasPendingBindings()) {
            return true;
        }
        return this.firstItem.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The rows are invalidated as well, so their own bindings rerun on the next pass.
            this.dirtyFlags = 4L;
        }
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
        // There are no variables: every id returns true and the value is ignored.
        return true;
    }
}
