/*
 * Binds a layout whose only bound content is an included layout_cta, held as ctaBinding.
 * executeBindings pushes a fixed set of values into ctaBinding on a full rebind, then always
 * flushes ctaBinding's own pending work. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each forward to ctaBinding, so the two behave as one binding.
 */
package app.ui.binding2;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import animation.AnimationBinder;
import binding.BindingRef;

public final class LayoutCtaBinding extends LayoutCtaBaseBinding {

    /**
     * Declares that slot 0 includes layout_cta into bindings slot 1; the static block fills this
     * in with the layout resource id.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout constraintRoot;
    // Bits: 2 full rebind.
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_cta"}, new int[]{1}, new int[]{2131558584});
        // Three view ids map to slots 2 to 4, which the constructor only casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362525, 2);
        sViewsWithIds.put(2131362684, 3);
        sViewsWithIds.put(2131362095, 4);
    }

    public LayoutCtaBinding(@NonNull View view) {
        // Five slots: 0 is the root, 1 the included binding, and 2 to 4 the views with ids.
        this(view, BindingRef.mapBindings(view, 5, sIncludes, sViewsWithIds));
    }

    private LayoutCtaBinding(View view, Object[] bindings) {
        super(null, view, (ContentFrameBinding) bindings[1]);
        // The views with ids are only type-checked here.
        TextView labelView = (TextView) bindings[4];
        ImageView iconView = (ImageView) bindings[2];
        TextView titleView = (TextView) bindings[3];
        this.mDirtyFlags = -1L;
        // ctaBinding is registered with setContainedBinding only when the include produced one.
        if (this.ctaBinding != null) {
            setContainedBinding(this.ctaBinding);
        }

        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag((Object) null);
        this.bindRoot(view);
        // invalidateAll replaces the -1 start value with bit 2 and invalidates ctaBinding too.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Bit 2 is the only bit this binding ever sets, so this branch runs only after
        // invalidateAll.
        long initFlags = dirtyFlags & 2L;
        int paddingRes;
        int textRes;
        int marginRes;
        int backgroundAttr;
        int tintAttr;
        int textAppearanceAttr;
        if (initFlags != 0L) {
            paddingRes = 2131165288;
            textRes = 2132017249;
            marginRes = 2131165286;
            backgroundAttr = 2130968937;
            tintAttr = 2130968889;
            textAppearanceAttr = 2130969925;
        } else {
            paddingRes = 0;
            textRes = 0;
            marginRes = 0;
            backgroundAttr = 0;
            tintAttr = 0;
            textAppearanceAttr = 0;
        }

        // The included binding receives its fixed margin, padding, icon, text style and colour
        // once. Later passes leave them as they were set.
        if (initFlags != 0L) {
            this.ctaBinding.setMarginTop(marginRes);
            this.ctaBinding.setPadding(paddingRes);
            this.ctaBinding.setClickable(true);
            this.ctaBinding.setVisibility(24);
            this.ctaBinding.setMaxWidth(24);
            this.ctaBinding.setCount(24);
            this.ctaBinding.setChecked(true);
            this.ctaBinding.setIconRes(textRes);
            this.ctaBinding.setTextStyle(textAppearanceAttr);
            this.ctaBinding.setTextColor(tintAttr);
            AnimationBinder.bindAttributes(this.constraintRoot, null, null, null, null, null, backgroundAttr, null, null, null,
                    null, null, null, null, null, null, null);
        }

        // Runs on every pass, even when no bit is set here, so changes made directly on ctaBinding
        // are still drawn.
        this.ctaBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // A pending change in the included binding also counts as pending here.
        if (this.ctaBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.ctaBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.ctaBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as handled, and the value is discarded.
        return true;
    }
}
