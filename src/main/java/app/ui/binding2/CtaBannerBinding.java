/*
 * Binds a call-to-action banner: a LinearLayoutCompat root that includes one ContentFrameBinding
 * layout. The constructor maps the view tree into an array, registers the include as a contained
 * binding and calls invalidateAll, which sets bit 2 and asks for a rebind. executeBindings pushes
 * a fixed set of values into the include and styles ctaLayout only while bit 2 is set. Every pass
 * is also forwarded to the include so its own pending changes run.
 */
package app.ui.binding2;

import androidx.lifecycle.LifecycleOwner;
import binding.BindingRef;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import animation.AnimationBinder;
import viewprops.ViewPropertyBinder;

public final class CtaBannerBinding extends SingleItemBinding {
    /**
     * The single include: layout slot 0 holds "layout_cta", mapped to array index 1, which the
     * private constructor casts to ContentFrameBinding.
     */
    public static final IncludedLayouts includeBindings = new IncludedLayouts(2);
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before any
     * binding pass reads it.
     */
    public long dirtyFlags = -1L;
    public final LinearLayoutCompat ctaLayout;

    static {
        includeBindings.setIncludes(0, new String[]{"layout_cta"}, new int[]{1}, new int[]{2131558584});
    }

    public CtaBannerBinding(View view) {
        this(view, BindingRef.mapBindings(view, 2, includeBindings, null));
    }

    private CtaBannerBinding(View view, Object[] bindings) {
        super(null, view, (ContentFrameBinding) bindings[1]);
        BindingRef include = this.itemView;
        // The include is registered only when its mapped slot is non-null.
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
        // Bit 2 is the only flag this class sets. The first pass after invalidateAll applies every
        // value below, and passes without it change nothing here.
        long initialDirty = flags & 2L;
        int paddingRes;
        int insetRes;
        int marginTopRes;
        int iconRes;
        int radiusRes;
        int backgroundAttr;
        int textColorAttr;
        int textStyleAttr;
        int strokeColorRes;
        if (initialDirty != 0L) {
            paddingRes = 2131165288;
            insetRes = 2131165305;
            marginTopRes = 2131165286;
            iconRes = 2132017350;
            radiusRes = 2131166044;
            backgroundAttr = 2130968937;
            textColorAttr = 2130968889;
            textStyleAttr = 2130969925;
            strokeColorRes = 2131100489;
        } else {
            paddingRes = 0;
            insetRes = 0;
            marginTopRes = 0;
            iconRes = 0;
            radiusRes = 0;
            backgroundAttr = 0;
            textColorAttr = 0;
            textStyleAttr = 0;
            strokeColorRes = 0;
        }
        if (initialDirty != 0L) {
            itemView.setMarginTop(marginTopRes);
            itemView.setPadding(paddingRes);
            itemView.setClickable(true);
            itemView.setVisibility(24);
            itemView.setMaxWidth(32);
            itemView.setCount(32);
            itemView.setIconRes(iconRes);
            itemView.setTextStyle(textStyleAttr);
            itemView.setTextColor(textColorAttr);
            AnimationBinder.bindBackground(ctaLayout, null, null, null, null, null, backgroundAttr, null, null, insetRes, null, null, strokeColorRes, radiusRes, null, null, null);
            ViewPropertyBinder.bind(ctaLayout, null, padding, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, padding, null, null, null, null, null, null, null, null, null, null, Boolean.TRUE,
                    null, null);
        }
        // Runs on every pass, even with bit 2 clear, so changes made directly on the include are
        // still flushed.
        itemView.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding's bit is set or if the include reports pending work of its
            // own.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (itemView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        itemView.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        itemView.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts every id and ignores the value, since this class holds no variable fields to
        // store it in.
        return true;
    }
}
