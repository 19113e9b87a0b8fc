/*
 * Binds an ad wrapper row with title, subtitle, count and description text, a selected state that
 * restyles the caption, image and inner layout, and an anchor view handed to an included ad
 * binding. Each setter stores its value and sets one dirty bit: 0x1 selected, 0x2 title, 0x4
 * subtitle, 0x8 description, 0x10 anchor and 0x20 count, with 0x40 as the full bind from
 * invalidateAll. executeBindings clears the bits, works out resource ids for the selected or
 * unselected look, updates only the changed views and then flushes the included binding. The
 * included binding also takes part in pending checks, invalidation and lifecycle owner changes.
 */
package app.ui.binding2;

import androidx.lifecycle.LifecycleOwner;
import navigation.NavigationUi;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adbinding.EpoxyAdWrapperBinding;
import binding.BindingRef;
import viewprops.ViewPropertyBinder;
import visibility.ShowableKt;
import image.ImageBindingAdapter;
import animation.AnimationBinder;
import views.ViewAdapters;

public final class AdWrapperItemBinding extends AdWrapperBaseBinding {
    /**
     * Declares one included layout inside the view at slot 8, bound into slot 9 of the mapped
     * array.
     */
    public static final IncludedLayouts INCLUDES;
    public final EpoxyAdWrapperBinding adBinding;
    public final TextView countView;
    public final TextView descriptionView;
    public final ConstraintLayout layout2;
    public final TextView subtitleView;
    public final TextView titleView;
    /**
     * Bits from 0x80 upward are never set by a setter; executeBindings ORs them into its local
     * copy only, to pick the resource ids of one selection branch.
     */
    public long dirtyBits;
    static {
        (INCLUDES = new IncludedLayouts(10)).setIncludes(8, new String[]{"epoxy_ad_wrapper"}, new int[]{9}, new int[]{2131558486});
    }
    
    public AdWrapperItemBinding(final View view) {
        this(view, BindingRef.mapBindings(view, 10, AdWrapperItemBinding.INCLUDES, null));
    }
    
    /**
     * Array slots: 0 is the root layout, 1 to 4 are the four text views, 5 the inner layout, 6 the
     * caption, 7 the image, 8 the frame and 9 the included ad binding.
     */
    private AdWrapperItemBinding(final View view, final Object[] array) {
        super(null, view, (FrameLayout)array[8], (ImageView)array[7], (TextView)array[6], (ConstraintLayout)array[5]);
        this.dirtyBits = -1L;
        this.frame.setTag((Object)null);
        this.image.setTag((Object)null);
        this.caption.setTag((Object)null);
        this.layout2 = (ConstraintLayout)array[0];
        this.layout2.setTag((Object)null);
        this.titleView = (TextView)array[1];
        this.titleView.setTag((Object)null);
        this.subtitleView = (TextView)array[2];
        this.subtitleView.setTag((Object)null);
        this.countView = (TextView)array[3];
        this.countView.setTag((Object)null);
        this.descriptionView = (TextView)array[4];
        this.descriptionView.setTag((Object)null);
        this.adBinding = (EpoxyAdWrapperBinding)array[9];
        if (this.adBinding != null) {
            // Registers the included binding as a child of this one.
            setContainedBinding(this.adBinding);
        }
        this.layout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyBits;
            this.dirtyBits = 0L;
        }
        final boolean selected = this.selected;
        final String title = this.title;
        final String subtitle = this.subtitle;
        final String description = this.description;
        final View anchor = this.anchor;
        final int count = this.count;
        // Selection resources are recomputed when bit 0x1 or the full bind is set. The mask for
        // selected includes 0x100, 0x1000, 0x4000 and 0x10000, and the mask for unselected
        // includes 0x80, 0x200, 0x800, 0x2000 and 0x8000, so the ternaries below resolve only the
        // ids of the current branch.
        final long selectedChanged = dirtyFlags & 0x41L;
        int layoutDimenRes;
        if (selectedChanged != 0L) {
            layoutDimenRes = 2131165286;
            if (selectedChanged != 0L) {
                // mark the resource bits of the branch matching the selection state
                dirtyFlags |= selected ? 87296L : 43648L;
            }
        } else {
            layoutDimenRes = 0;
        }
        // bit 0x40 marks the initial full bind
        final long initialBind = dirtyFlags & 0x40L;
        // The image tint id keeps this value only when 0x8000 (unselected) is set; otherwise it
        // becomes defaultTintRes, which is the same id on a full bind and 0 on any other pass.
        int imageTintRes = 2130968889;
        int rootPaddingRes;
        int defaultTintRes;
        if (initialBind != 0L) {
            rootPaddingRes = 2131165283;
            defaultTintRes = 2130968889;
        } else {
            rootPaddingRes = 0;
            defaultTintRes = 0;
        }
        final long titleChanged = dirtyFlags & 0x42L;
        final long subtitleChanged = dirtyFlags & 0x44L;
        final long descriptionChanged = dirtyFlags & 0x48L;
        final long anchorChanged = dirtyFlags & 0x50L;
        // True only when the anchor bit is set and the anchor is null; on other passes it is false
        // but unused.
        final boolean anchorMissing = anchorChanged != 0L ? anchor == null : false;
        final long countChanged = dirtyFlags & 0x60L;
        int layoutColorRes = (dirtyFlags & 0x80L) != 0L ? 2131100510 : 0;
        final int unselectedMarginRes = (dirtyFlags & 0x200L) != 0L ? 2131165306 : 0;
        if ((dirtyFlags & 0x8000L) == 0L) {
            imageTintRes = defaultTintRes;
        }
        final int selectedLayoutColorRes = (dirtyFlags & 0x100L) != 0L ? 2131100511 : 0;
        int captionTextRes = (dirtyFlags & 0x2000L) != 0L ? 2132017749 : 0;
        final int selectedCaptionTextRes = (dirtyFlags & 0x4000L) != 0L ? 2132017741 : 0;
        final int selectedLayoutAttrRes = (dirtyFlags & 0x1000L) != 0L ? 2130968937 : 0;
        final int selectedCaptionColorRes = (dirtyFlags & 0x10000L) != 0L ? 2131100490 : 0;
        int layoutAttrRes = (dirtyFlags & 0x800L) != 0L ? 2130968913 : 0;
        final long selectionBind = dirtyFlags & 0x41L;
        int captionColorRes = 0;
        int layoutMarginRes = 0;
        // Example: setSelected(true) after the first bind leaves the flags at 0x1. The selected
        // mask is added, so the layout colour, attribute, caption text and caption colour take the
        // selected ids, and the margin stays 0 because it is only taken when unselected.
        if (selectionBind != 0L) {
            if (selected) {
                layoutColorRes = selectedLayoutColorRes;
            }
            if (!selected) {
                layoutMarginRes = unselectedMarginRes;
            }
            if (selected) {
                layoutAttrRes = selectedLayoutAttrRes;
            }
            if (selected) {
                captionTextRes = selectedCaptionTextRes;
            }
            // When unselected, 0x8000 is set, so imageTintRes still holds its starting id and the
            // caption colour reuses it.
            captionColorRes = !selected ? imageTintRes : selectedCaptionColorRes;
        } else {
            // These ids are read only inside the selection block below, which is gated on the same
            // mask, so zeroing them changes nothing visible.
            layoutColorRes = 0;
            captionTextRes = 0;
            layoutAttrRes = 0;
        }
        // The image tint and the root layout are applied only on the full bind.
        if (initialBind != 0L) {
            ImageBindingAdapter.setTint(this.image, imageTintRes);
            ViewPropertyBinder.applyLayout(this.layout2, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    rootPaddingRes, null, 16, null, null, null, null, null, Boolean.TRUE, null, null, null);
        }
        if (selectionBind != 0L) {
            ShowableKt.setShown(this.image, selected, null);
            NavigationUi.setTextStyle(this.caption, null, null, null, null, null, null, captionColorRes, null);
            NavigationUi.setText(this.caption, null, captionTextRes, null, null);
            AnimationBinder.apply(this.layout, Boolean.TRUE, null, layoutColorRes, null, null, layoutAttrRes, null, null,
                    layoutDimenRes, null, null, null, null, null, null, null);
            ViewAdapters.setMargin(this.layout, layoutMarginRes);
        }
        if (titleChanged != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if (countChanged != 0L) {
            NavigationUi.setTextRes(this.subtitleView, count);
        }
        if (subtitleChanged != 0L) {
            TextViewBindingAdapter.setText(this.countView, subtitle);
        }
        if (descriptionChanged != 0L) {
            TextViewBindingAdapter.setText(this.descriptionView, description);
        }
        if (anchorChanged != 0L) {
            // The target view and the missing flag always go to the included binding together,
            // whenever the anchor bit or the full bind is set.
            this.adBinding.setTargetView(anchor);
            this.adBinding.setTargetMissing(anchorMissing);
        }
        // Runs on every pass so the included binding applies the values just pushed into it during
        // this same pass.
        this.adBinding.executePendingBindings();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits != 0L) {
                return true;
            }
        }
        if (this.adBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyBits = 64L;
        }
        this.adBinding.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.adBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        if (28 == variableId) {
            this.setSelected((Boolean)value);
            return true;
        }
        if (172 == variableId) {
            this.setTitle((String)value);
            return true;
        }
        if (33 == variableId) {
            this.setSubtitle((String)value);
            return true;
        }
        if (32 == variableId) {
            this.description = (String)value;
            synchronized (this) {
                this.dirtyBits |= 0x8L;
            }
            this.notifyPropertyChanged(32);
            this.requestRebind();
            return true;
        }
        if (185 == variableId) {
            this.setAnchor((View)value);
            return true;
        }
        if (169 != variableId) {
            return false;
        }
        this.setCount((Integer)value);
        return true;
    }
    
    @Override
    public final void setSelected(final boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.dirtyBits |= 0x1L;
        }
        this.notifyPropertyChanged(28);
        this.requestRebind();
    }
    
    @Override
    public final void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyBits |= 0x4L;
        }
        this.notifyPropertyChanged(33);
        this.requestRebind();
    }
    
    @Override
    public final void setCount(final int count) {
        this.count = count;
        synchronized (this) {
            this.dirtyBits |= 0x20L;
        }
        this.notifyPropertyChanged(169);
        this.requestRebind();
    }
    
    @Override
    public final void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyBits |= 0x2L;
        }
        this.notifyPropertyChanged(172);
        this.requestRebind();
    }
    
    @Override
    public final void setAnchor(final View anchor) {
        this.anchor = anchor;
        synchronized (this) {
            this.dirtyBits |= 0x10L;
        }
        this.notifyPropertyChanged(185);
        this.requestRebind();
    }
}
