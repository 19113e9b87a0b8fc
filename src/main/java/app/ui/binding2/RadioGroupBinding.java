/*
 * Binds a layout with an icon and two included radio rows to a BibleType: the first row is checked
 * when the type is ESV and the second when it is KJV. setType and the variable dispatcher record
 * changes as bits in dirtyFlags. b() copies and clears those bits under the lock, then updates
 * only the views tied to the bits it found. Bit 8 is set only by f() and applies the fixed icon,
 * row text and container styling; bit 4 comes from setType. e() also asks the included rows for
 * pending work, and b() runs their pending bindings as its last step.
 */
package app.ui.binding2;

import androidx.lifecycle.LifecycleOwner;
import binding.BindingRef;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import animation.AnimationBinder;
import image.ImageBindingAdapter;
import iv.dradatia.helper.BibleType;
import viewprops.ViewPropertyBinder;

public final class RadioGroupBinding extends BibleTypeRowBinding {
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(6);
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts at -1 so every bit is set until the constructor's call to f() replaces it with 8.
     */
    public long dirtyFlags = -1L;
    public final LinearLayoutCompat container;

    static {
        // Both radio rows are included into the container at index 2.
        INCLUDES.setIncludes(2, new String[]{"layout_more_item_radio", "layout_more_item_radio"}, new int[]{3, 4}, new int[]{2131558593, 2131558593});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362684, 5);
    }

    public RadioGroupBinding(View view) {
        this(view, BindingRef.h(view, 6, INCLUDES, VIEW_IDS));
    }

    private RadioGroupBinding(View view, Object[] bindings) {
        // The array from BindingRef.h has 6 slots: 0 is the root, 1 the icon, 2 the container, 3
        // and 4 the included radio rows, and 5 the title reached through VIEW_IDS.
        super(null, view, (ImageView) bindings[1], (ChoiceItemBinding) bindings[4], (ChoiceItemBinding) bindings[3]);
        TextView title = (TextView) bindings[5];
        this.icon.setTag(null);
        // Each row is passed to setContainedBinding only when it is non-null.
        if (this.firstRow != null) {
            setContainedBinding(this.firstRow);
        }

        if (this.secondRow != null) {
            setContainedBinding(this.secondRow);
        }

        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.container = (LinearLayoutCompat) bindings[2];
        this.container.setTag(null);
        this.k(view);
        // f() runs last, after every view field is assigned, because it calls into both rows.
        this.f();
    }

    @Override
    public boolean e() {
        // Only dirtyFlags is read under the lock; the two rows are asked afterwards, and the first
        // one reporting pending work ends the check.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.secondRow.hasPendingBindings()) {
            return true;
        } else if (this.firstRow.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void f() {
        synchronized (this) {
            // Assigning 8 instead of OR-ing it drops other pending bits, which is enough: bit 8
            // makes b() redo the static styling, and because the type mask 12 includes it, the
            // checked state as well.
            this.dirtyFlags = 8L;
        }

        this.secondRow.invalidateAll();
        this.firstRow.invalidateAll();
        this.i();
    }

    @Override
    public void j(LifecycleOwner owner) {
        super.j(owner);
        this.secondRow.j(owner);
        this.firstRow.j(owner);
    }

    @Override
    public boolean l(int variableId, Object value) {
        // Variable id 10 is the only id handled here; any other id returns false and changes
        // nothing.
        if (10 == variableId) {
            this.setType((BibleType) value);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setType(BibleType type) {
        this.mType = type;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.a(10);
        this.i();
    }

    @Override
    public void b() {
        // The boxed value is passed as both trailing arguments of setDividers.
        Integer padding = 36;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BibleType type = this.mType;
        long fullRebind = dirty & 8L;
        boolean esvChecked = false;
        int firstTitle;
        int secondSubtitle;
        int firstSubtitle;
        int containerRadius;
        int secondTitle;
        int iconTint;
        int containerColor;
        // Resource ids are loaded only on a full rebind; otherwise the zeros are never read,
        // because the styling block below is skipped too.
        if (fullRebind != 0L) {
            firstTitle = 2132017158;
            secondSubtitle = 2132017159;
            firstSubtitle = 2132017157;
            containerRadius = 2131165365;
            secondTitle = 2132017160;
            iconTint = 2131100490;
            containerColor = 2131100489;
        } else {
            firstTitle = 0;
            secondSubtitle = 0;
            firstSubtitle = 0;
            containerRadius = 0;
            secondTitle = 0;
            iconTint = 0;
            containerColor = 0;
        }

        // Mask 12 is bit 4 from setType plus bit 8 from f(), so a full rebind also recomputes both
        // checks.
        long typeDirty = dirty & 12L;
        boolean kjvChecked;
        // Trace for KJV: isEsv is false, esvChecked becomes true, then kjvChecked takes that true
        // and esvChecked takes false, so only the second row is checked. For null or any other
        // type, both stay false.
        if (typeDirty != 0L) {
            boolean isEsv = type == BibleType.ESV;
            if (type == BibleType.KJV) {
                esvChecked = true;
            }

            kjvChecked = esvChecked;
            esvChecked = isEsv;
        } else {
            kjvChecked = false;
        }

        if (fullRebind != 0L) {
            ImageView icon = this.icon;
            Boolean enabled = Boolean.TRUE;
            AnimationBinder.bind(this.icon, enabled, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            ImageBindingAdapter.setTint(this.icon, iconTint);
            this.firstRow.setTitleRes(firstTitle);
            this.firstRow.setSubtitleRes(firstSubtitle);
            this.secondRow.setTitleRes(secondTitle);
            this.secondRow.setSubtitleRes(secondSubtitle);
            viewprops.ViewPropertyBinder.setDividers(this.container, containerColor, null, 1, padding, padding);
            ViewPropertyBinder.bind(this.container, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, containerRadius, null, null, null, null, null, null, null, enabled, null, null, null);
        }

        if (typeDirty != 0L) {
            // The first row follows ESV and the second follows KJV.
            this.firstRow.setChecked(esvChecked);
            this.secondRow.setChecked(kjvChecked);
        }

        // The rows run after their text and checked state are set, so they bind the new values in
        // this same pass.
        this.secondRow.executePendingBindings();
        this.firstRow.executePendingBindings();
    }
}
