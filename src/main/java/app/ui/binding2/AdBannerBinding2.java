/*
 * Binds an ad banner layout. The constructor maps seven view slots from the root, passes the
 * buttons, the photo and a plain view to ButtonPanelBaseBinding, and keeps an included
 * EpoxyAdWrapperBinding as a child binding. setExpanded and setAnchor store their value, set a
 * dirty bit and request a rebind. executeBindings later takes and clears those bits and pushes
 * only the affected values to the photo and the child. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to the child as well, so parent and child stay in step.
 */
package app.ui.binding2;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import animation.AnimationBinder;
import blueprint.widget.BlueprintImageView;
import visibility.ShowableKt;
import adbinding.EpoxyAdWrapperBinding;

public final class AdBannerBinding2 extends ButtonPanelBaseBinding {
    /**
     * Bit 1 marks expanded, bit 2 marks the anchor and bit 4 marks a full rebind. The
     * constructor's invalidateAll replaces the initial -1 with 4 before any pass runs.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public static final IncludedLayouts includedLayouts = new IncludedLayouts(7);
    public static final SparseIntArray sparseIds;
    public final EpoxyAdWrapperBinding adWrapper;

    static {
        // The included layout fills slot 2 of the bindings array, which the constructor casts to
        // EpoxyAdWrapperBinding.
        includedLayouts.setIncludes(0, new String[]{"epoxy_ad_wrapper"}, new int[]{2}, new int[]{2131558486});
        sparseIds = new SparseIntArray();
        sparseIds.put(2131362116, 3);
        sparseIds.put(2131362684, 4);
        sparseIds.put(2131362011, 5);
        sparseIds.put(2131362434, 6);
    }

    public AdBannerBinding2(
            View root) {
        // There are seven slots: 0 is the root layout, 1 the photo and 2 the ad wrapper, while
        // slots 3, 5 and 6 go to the superclass. The sparseIds entries fill slots 3 to 6.
        this(root, mapBindings(root, 7, includedLayouts, sparseIds));
    }

    private AdBannerBinding2(View root, Object[] bindings) {
        super(null, root,
                (Button) bindings[5],
                (View) bindings[3],
                (BlueprintImageView) bindings[1],
                (Button) bindings[6]);
        this.photo.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all call
        // adWrapper without a null check, so they expect this slot to be filled.
        this.adWrapper = (EpoxyAdWrapperBinding) bindings[2];
        if (this.adWrapper != null) {
            setContainedBinding(this.adWrapper);
        }
        bindRoot(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 4 is the full-rebind bit. It overlaps the masks 5 and 6 in executeBindings, so the
            // next pass reapplies the constants, expanded and the anchor together.
            dirtyFlags = 4;
        }
        adWrapper.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (adWrapper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.adWrapper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids 90 and 185 go to the typed setters, and any other id returns false so the
        // caller knows it was not taken. A value for 90 must be a non-null Boolean, because
        // setExpanded takes a primitive.
        if (90 == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (185 == variableId) {
            setAnchor((View) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        notifyChange(90);
        requestRebind();
    }

    @Override
    public final void setAnchor(View Anchor) {
        this.anchor = Anchor;
        synchronized(this) {
            dirtyFlags |= 0x2;
        }
        notifyChange(185);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during the pass then
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final boolean expanded = this.expanded;
        final View anchor = this.anchor;
        // The wrapper gets the opposite of expanded: with expanded true, the photo is shown and
        // adWrapper.setExpanded(false) is called.
        final boolean expandedRootBoolean5 = (dirtyFlags & 5) != 0 ? !expanded : false;
        final int msPhotoLightColorInt = (dirtyFlags & 4) != 0 ? 2131100489 : 0;
        final int msInfoTextSizeInt = (dirtyFlags & 4) != 0 ? 2131166044 : 0;
        final int msInfoButtonBackgroundD = (dirtyFlags & 4) != 0 ? 2131231109 : 0;
        final int msInfoBlueColorR = (dirtyFlags & 4) != 0 ? 2131165305 : 0;
        final int msPopupRaisedR = (dirtyFlags & 4) != 0 ? 2130968937 : 0;

        if ((dirtyFlags & 4) != 0) {

            image.ImageBindingAdapter.setImageRes(this.photo, msInfoButtonBackgroundD, null, null);
            AnimationBinder.bind(this.rootLayout, null, null, null, null, null, msPopupRaisedR, null, null, msInfoBlueColorR, null, null, msPhotoLightColorInt, msInfoTextSizeInt, null, null, null);
        }
        if ((dirtyFlags & 5) != 0) {
            ShowableKt.setShown(this.photo, null, expanded);
            this.adWrapper.setExpanded(expandedRootBoolean5);
        }
        if ((dirtyFlags & 6) != 0) {
            this.adWrapper.setAnchor(anchor);
        }
        // Runs the child's own pending bindings in this pass, so the expanded and anchor values
        // just handed to it take effect at once.
        adWrapper.executePendingBindings();
    }
}
