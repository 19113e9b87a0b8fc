/*
 * Binds a dialog layout to one title string: a LinearLayoutCompat root holding an
 * EpoxyRecyclerView and four included child bindings. BindingRef.h returns the views as an array
 * indexed by slot; the constructor maps slot 0 to the root and slots 1 to 5 to the recycler and
 * the children, then ends with f to request a full first pass. Setters and l record changes as
 * bits in mDirtyFlags (8 for the title, 16 for the first pass). b consumes those bits, styles the
 * views only on the first pass, pushes the title to the section and then flushes all four
 * children.
 */
package app.ui.binding2;

import androidx.lifecycle.LifecycleOwner;
import binding.BindingRef;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.epoxy.EpoxyRecyclerView;

import animation.AnimationBinder;
import geometry.MatrixFactory;
import app.util.AndroidUtils;
import viewprops.ViewPropertyBinder;
import blueprint.extension.ChannelRegistrar;

public final class DialogBinding extends BaseRecyclerBinding {
    public static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    public long mDirtyFlags = -1L;
    public final TextItemBinding section;
    public final LinearLayoutCompat mboundView0;

    static {
        // Registers four included layouts on the root at index 0, together with their slots 2 to 5
        // and their layout resources; the two dialog_item_icon entries, slots 3 and 4, become
        // primaryItem and secondaryItem.
        sIncludes.setIncludes(0, new String[]{"dialog_item_title", "dialog_item_icon", "dialog_item_icon", "dialog_item_cta_text"},
                new int[]{2, 3, 4, 5}, new int[]{2131558474, 2131558472, 2131558472, 2131558471});
    }

    public DialogBinding(View view) {
        this(view, BindingRef.h(view, 6, sIncludes, null));
    }

    // The layout's views are looked up before the superclass constructor runs.
    private DialogBinding(View view, Object[] bindings) {
        // Slot 5, the dialog_item_cta_text include, becomes headerView and slot 1 is the recycler;
        // slot 2, dialog_item_title, is stored as section below.
        super(null, view, (SimpleTextBinding) bindings[5], (EpoxyRecyclerView) bindings[1], (ImageTextBinding) bindings[3], (ImageTextBinding) bindings[4]);
        if (this.headerView != null) {
            setContainedBinding(this.headerView);
        }
        this.recyclerView.setTag(null);
        if (this.primaryItem != null) {
            setContainedBinding(this.primaryItem);
        }
        this.section = (TextItemBinding) bindings[2];
        if (this.section != null) {
            setContainedBinding(this.section);
        }
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        if (this.secondaryItem != null) {
            setContainedBinding(this.secondaryItem);
        }
        k(view);
        // f runs last because it invalidates all four children, so every field must already be
        // assigned before it is called.
        f();
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        this.section.invalidateAll();
        this.primaryItem.invalidateAll();
        this.secondaryItem.invalidateAll();
        this.headerView.invalidateAll();
        i();
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.section.hasPendingBindings()) {
            return true;
        }
        if (this.primaryItem.hasPendingBindings()) {
            return true;
        }
        if (this.secondaryItem.hasPendingBindings()) {
            return true;
        }
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean l(int variableId, Object variable) {
        if (168 != variableId) {
            return false;
        }
        setTitle((String) variable);
        return true;
    }

    @Override
    public final void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        a(168);
        i();
    }

    @Override
    public final void j(LifecycleOwner lifecycleOwner) {
        super.j(lifecycleOwner);
        this.section.j(lifecycleOwner);
        this.primaryItem.j(lifecycleOwner);
        this.secondaryItem.j(lifecycleOwner);
        this.headerView.j(lifecycleOwner);
    }

    @Override
    public final void b() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String stringLoaded = this.title;
        long initFlags = 16L & j;
        int secondaryIconRes;
        int borderWidthRes;
        int headerTextRes;
        int primaryTextRes;
        int primaryIconRes;
        int backgroundAttr;
        int borderColorRes;
        float[] boxedFloatArrayLoaded;
        int secondaryTextRes;
        // The fixed resource values are loaded only on the first pass; on later passes they stay 0
        // or null, and the block that reads them tests the same bit.
        if (initFlags != 0) {
            boxedFloatArrayLoaded = MatrixFactory.getMatrixValues();
            secondaryIconRes = 2131231090;
            borderWidthRes = 2131166044;
            headerTextRes = 2132017715;
            primaryTextRes = 2132017167;
            primaryIconRes = 2131231028;
            backgroundAttr = 2130968937;
            borderColorRes = 2131100489;
            secondaryTextRes = 2132017745;
        } else {
            boxedFloatArrayLoaded = null;
            secondaryTextRes = 0;
            secondaryIconRes = 0;
            borderWidthRes = 0;
            headerTextRes = 0;
            primaryTextRes = 0;
            primaryIconRes = 0;
            backgroundAttr = 0;
            borderColorRes = 0;
        }
        // Mask 24 is bit 8 or bit 16: after construction the flags are 16, so the section receives
        // the current title (null if none was set); after setTitle alone they are 8, and only the
        // section is updated.
        long titleFlags = j & 24L;
        if (initFlags != 0) {
            this.headerView.setTextRes(headerTextRes);
            EpoxyRecyclerView recycler = this.recyclerView;
            Integer itemSpacing = 8;
            // The 8 dp spacing is converted with AndroidUtils.dpToPixelSize and applied only when
            // ChannelRegistrar.shouldApply returns true for it.
            if (ChannelRegistrar.shouldApply(1, "ItemSpacing", new Object[]{null, itemSpacing, null})) {
                AndroidUtils utils = AndroidUtils.INSTANCE;
                recycler.setItemSpacingPx(AndroidUtils.dpToPixelSize(itemSpacing));
            }
            this.primaryItem.setLevel(primaryIconRes);
            this.primaryItem.setNumber(primaryTextRes);
            AnimationBinder.bindAttributes(this.mboundView0, null, null, null, null, null, backgroundAttr, null, null, null, null, boxedFloatArrayLoaded, borderColorRes, borderWidthRes, null, null, null);
            ViewPropertyBinder.bindProperties(this.mboundView0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, Boolean.TRUE, null, null,
                    null);
            this.secondaryItem.setLevel(secondaryIconRes);
            this.secondaryItem.setNumber(secondaryTextRes);
        }
        if (titleFlags != 0) {
            this.section.setText(stringLoaded);
        }
        // Each child flushes its own pending bindings at the end of every pass, even when this
        // pass only carried the title.
        this.section.executePendingBindings();
        this.primaryItem.executePendingBindings();
        this.secondaryItem.executePendingBindings();
        this.headerView.executePendingBindings();
    }
}
