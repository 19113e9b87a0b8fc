/*
 * Binds a banner layout made of a constraint container, an image and two frames, one of which
 * hosts an included ad-wrapper binding. Callers hand in a content view through bindView or
 * variable id 185, which marks bit 1 dirty and schedules a rebind. executeBindings applies fixed
 * styling on the first pass only. It then passes the content view to the included binding, along
 * with a flag that tells whether the view is null, and lets that binding run its own pending
 * bindings. Invalidation, pending checks and the lifecycle owner are all passed on to the included
 * binding.
 */
package app.ui.binding2;


import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import animation.AnimationBinder;
import image.ImageBindingAdapter;
import iv.dradatia.R;
import viewprops.ViewPropertyBinder;
import shape.ShapeType;

public final class AdBannerBinding extends AdWrapperBinding {
    /**
     * Layout include table with one entry, the ad wrapper, whose binding is placed in slot 4 of
     * the mapped bindings array.
     */
    public static final IncludedLayouts INCLUDES;
    public final adbinding.EpoxyAdWrapperBinding adWrapper;
    public final ConstraintLayout container;
    public long dirtyFlags;
    public final ImageView image;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(5);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(3, new String[]{"epoxy_ad_wrapper"}, new int[]{4}, new int[]{R.layout.epoxy_ad_wrapper});
    }

    public AdBannerBinding(View view) {
        // Maps the view tree into five slots; INCLUDES lets the mapping create the nested wrapper
        // binding.
        this(view, binding.BindingRef.mapBindings(view, 5, INCLUDES, null));
    }

    private AdBannerBinding(View view, Object[] bindings) {
        super(null, view, (FrameLayout) bindings[3], (FrameLayout) bindings[1]);
        // A placeholder only: invalidateAll at the end of the constructor replaces it with bit 2.
        this.dirtyFlags = -1L;
        FrameLayout frameLayout = this.leftFrame;
        frameLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.container = constraintLayout;
        constraintLayout.setTag(null);
        ImageView imageView = (ImageView) bindings[2];
        this.image = imageView;
        imageView.setTag(null);
        adbinding.EpoxyAdWrapperBinding dashStrokeBinding = (adbinding.EpoxyAdWrapperBinding) bindings[4];
        this.adWrapper = dashStrokeBinding;
        // Registered as a contained binding only when the mapping produced one.
        if (dashStrokeBinding != null) {
            setContainedBinding(dashStrokeBinding);
        }
        this.rightFrame.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        int frameColor;
        int containerAttr;
        int containerDimen;
        int imageTint;
        int frameAttr;
        boolean viewMissing = false;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View view = this.contentView;
        // Bit 2 is only set by invalidateAll and covers the one-time setup.
        long initialFlags = flags & 2;
        if (initialFlags != 0) {
            frameColor = 2131100510;
            containerAttr = 2130968849;
            containerDimen = 2131165283;
            imageTint = 2130968889;
            frameAttr = 2130968913;
        } else {
            frameColor = 0;
            containerAttr = 0;
            containerDimen = 0;
            imageTint = 0;
            frameAttr = 0;
        }
        // Mask 3 combines the content-view bit (1) with the setup bit (2), so the wrapper gets its
        // values on the first pass even before bindView is called; with no view yet, viewMissing
        // becomes true.
        long viewFlags = flags & 3;
        if (viewFlags != 0 && view == null) {
            viewMissing = true;
        }
        if (initialFlags != 0) {
            ViewPropertyBinder.bind(this.container, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, Integer.valueOf(containerDimen), null, 16, null, null, null, null, null, Boolean.TRUE, null, null, null);
            AnimationBinder.bind(this.container, null, null, null, null, null, Integer.valueOf(containerAttr), null, null, null, null, null, null, null, null, null, null);
            ImageBindingAdapter.setTint(this.image, Integer.valueOf(imageTint));
            AnimationBinder.bind(this.rightFrame, Boolean.TRUE, null, Integer.valueOf(frameColor), null, ShapeType.OVAL, Integer.valueOf(frameAttr), null, null, null, null, null, null, null, null, null, null);
        }
        if (viewFlags != 0) {
            this.adWrapper.setView(view);
            this.adWrapper.setViewMissing(viewMissing);
        }
        // Runs on every pass, after the view has been pushed, so the wrapper renders with the
        // values just set.
        this.adWrapper.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Even with no dirty bits here, pending work may still sit in the nested wrapper binding.
        return this.adWrapper.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Resets the nested binding too, so both rebind fully.
        this.adWrapper.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.adWrapper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (185 != i) {
            return false;
        }
        bindView((View) obj);
        return true;
    }

    @Override
    public final void bindView(View view) {
        this.contentView = view;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(185);
        requestRebind();
    }
}
