/*
 * Share-ticket binding with two includes and one input. Bit 4 marks enabled and bit 8 a full
 * rebind. On a full rebind, executeBindings gives iconView an oval background and a tint. On
 * either bit it shows leftAction when enabled and checks rightAction when not. Each pass then
 * flushes both includes, and invalidateAll, hasPendingBindings and setLifecycleOwner reach them as
 * well.
 */
package app.ui.binding2;

import androidx.lifecycle.LifecycleOwner;
import binding.BindingRef;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import animation.AnimationBinder;
import image.ImageBindingAdapter;
import shape.ShapeType;

public final class ShareVerseTicketBinding extends ShareTicketBinding {
    /**
     * Four slots. The two includes at slot 0 map to indices 2 and 3, which the constructor casts
     * to AbstractToggleBinding and SearchBarBinding.
     */
    public static final IncludedLayouts includeBindings = new IncludedLayouts(4);
    /**
     * Replaced with 8 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout ticketFrame;

    static {
        includeBindings.setIncludes(0, new String[]{"layout_share_verse_ticket_init",
                "layout_share_verse_ticket_contact"
        }, new int[]{2, 3}, new int[]{2131558604, 2131558603});
    }

    public ShareVerseTicketBinding(View view) {
        this(view, BindingRef.mapBindings(view, 4, includeBindings, null));
    }

    private ShareVerseTicketBinding(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[1], (SearchBarBinding) bindings[3], (AbstractToggleBinding) bindings[2]);
        iconView.setTag(null);
        BindingRef left = this.leftAction;
        // Each include is registered as a contained binding only if its slot was mapped.
        if (left != null) {
            setContainedBinding(left);
        }
        BindingRef right = this.rightAction;
        if (right != null) {
            setContainedBinding(right);
        }
        ticketFrame = (FrameLayout) bindings[0];
        ticketFrame.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean enabled = this.enabled;
        long initialDirty = 8L & flags;
        boolean disabled = false;
        int iconTintRes;
        int circleColorRes;
        if (initialDirty != 0L) {
            iconTintRes = 2131100493;
            circleColorRes = 2131100489;
        } else {
            iconTintRes = 0;
            circleColorRes = 0;
        }
        // 0xc covers enabled and the full rebind, so the first pass applies the field's default
        // false. Example: setEnabled(true) sets bit 4, 0xc & 4 is nonzero, and the calls below
        // become leftAction.setVisible(true) and rightAction.setChecked(false).
        long enabledDirty = flags & 0xcL;
        if (enabledDirty != 0L) {
            disabled = !enabled;
        }
        if (initialDirty != 0L) {
            AnimationBinder.bindBackground(iconView, Boolean.TRUE, null, null, null, ShapeType.OVAL, circleColorRes, null, null, null, null, null, null, null, null,
                    null, null);
            ImageBindingAdapter.setTint(iconView, iconTintRes);
        }
        if (enabledDirty != 0L) {
            leftAction.setVisible(enabled);
            rightAction.setChecked(disabled);
        }
        // Runs every pass, rightAction first, in the same order used by invalidateAll and
        // hasPendingBindings.
        rightAction.executePendingBindings();
        leftAction.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (rightAction.hasPendingBindings()) {
            return true;
        }
        if (leftAction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is the full-rebind bit and is part of both masks that executeBindings tests.
            this.dirtyFlags = 8L;
        }
        rightAction.invalidateAll();
        leftAction.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        rightAction.setLifecycleOwner(owner);
        leftAction.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only id 29 is handled. A null value throws when unboxed to boolean, and other ids return
        // false.
        if (29 == variableId) {
            setEnabled((Boolean) value);
            return true;
        }
        return false;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }
}
