/*
 * Binds a call-to-action card with the same structure as CtaBannerBinding: one included
 * "layout_cta" layout inside a LinearLayoutCompat. It reaches the include through CtaBaseBinding's
 * ctaInclude field and passes a different icon value. Construction maps the views, registers the
 * include and calls invalidateAll, which sets bit 2. The first binding pass then pushes fixed
 * values into the include and background and layout settings into ctaLayout. Each pass ends by
 * flushing the include.
 */
package app.ui.binding2;

import androidx.lifecycle.LifecycleOwner;
import binding.BindingRef;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import animation.AnimationBinder;
import viewprops.ViewPropertyBinder;

public final class CtaCardBinding extends CtaBaseBinding {
    /**
     * Two view slots. The include at slot 0 is mapped to array index 1, and the root
     * LinearLayoutCompat sits at index 0.
     */
    public static final IncludedLayouts includeBindings = new IncludedLayouts(2);
    /**
     * Overwritten with 2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final LinearLayoutCompat ctaLayout;

    static {
        includeBindings.setIncludes(0, new String[]{"layout_cta"}, new int[]{1}, new int[]{2131558584});
    }

    public CtaCardBinding(View view) {
        this(view, BindingRef.mapBindings(view, 2, includeBindings, null));
    }

    private CtaCardBinding(View view, Object[] bindings) {
        super(null, view, (ContentFrameBinding) bindings[1]);
        BindingRef include = this.ctaInclude;
        // Registers the include as a contained binding only when it was found in the view tree.
        if (include != null) {
            setContainedBinding(include);
        }
        ctaLayout = (LinearLayoutCompat) bindings[0];
        ctaLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        Integer padding = 44;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 2 exists here. When it is clear, every value below stays 0 and the styling
        // block is skipped.
        long initialDirty = flags & 2L;
        int paddingRes;
        int insetRes;
        int marginTopRes;
        int radiusRes;
        int backgroundAttr;
        int iconRes;
        int textColorAttr;
        int textStyleAttr;
        int strokeColorRes;
        if (initialDirty != 0L) {
            paddingRes = 2131165288;
            insetRes = 2131165305;
            marginTopRes = 2131165286;
            radiusRes = 2131166044;
            backgroundAttr = 2130968937;
            iconRes = 2132017353;
            textColorAttr = 2130968889;
            textStyleAttr = 2130969925;
            strokeColorRes = 2131100489;
        } else {
            paddingRes = 0;
            insetRes = 0;
            marginTopRes = 0;
            radiusRes = 0;
            backgroundAttr = 0;
            iconRes = 0;
            textColorAttr = 0;
            textStyleAttr = 0;
            strokeColorRes = 0;
        }
        if (initialDirty != 0L) {
            // Icon value aside, these are the same calls and numbers the banner binding makes on
            // its include.
            ctaInclude.setMarginTop(marginTopRes);
            ctaInclude.setPadding(paddingRes);
            ctaInclude.setClickable(true);
            ctaInclude.setVisibility(24);
            ctaInclude.setMaxWidth(32);
            ctaInclude.setCount(32);
            ctaInclude.setIconRes(iconRes);
            ctaInclude.setTextStyle(textStyleAttr);
            ctaInclude.setTextColor(textColorAttr);
            AnimationBinder.bindBackground(ctaLayout, null, null, null, null, null, backgroundAttr, null, null, insetRes, null, null, strokeColorRes, radiusRes, null, null, null);
            ViewPropertyBinder.bind(ctaLayout, null, padding, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, padding, null, null, null, null, null, null, null, null, null, null, Boolean.TRUE,
                    null, null);
        }
        // Not gated by the dirty bit, so pending work inside the include is flushed even when this
        // binding had none.
        ctaInclude.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own bits first, then asks the include.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (ctaInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2, the only bit executeBindings reads, and also
            // invalidates the include before requesting a rebind.
            this.dirtyFlags = 2L;
        }
        ctaInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        ctaInclude.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every variable id is reported as handled and the value is dropped; nothing here stores
        // bound data.
        return true;
    }
}
