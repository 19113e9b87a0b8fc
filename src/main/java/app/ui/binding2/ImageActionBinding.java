/*
 * Binds a click listener, an integer color and an active flag to an image button. The button is
 * made of a FrameLayout, a BlueprintImageView and a touch-target View. b() reads and clears the
 * dirty flags, then sets the image from color at a fixed size of 64. It attaches the listener to
 * the touch target and styles that target with a stroke whose width depends on active. Each step
 * runs only when its own bit or the initial-bind bit 0x8 is set.
 */
package app.ui.binding2;

import binding.BindingRef;
import animation.AnimationBinder;

import android.view.View;
import android.widget.FrameLayout;

import blueprint.widget.BlueprintImageView;

public final class ImageActionBinding extends BindingRef {

    public View.OnClickListener clickListener;
    public int color;
    public boolean active;
    // dirty bits: 0x1 clickListener, 0x2 active, 0x4 color, 0x8 initial bind
    public long mDirtyFlags = -1L;
    public final FrameLayout container;
    public final BlueprintImageView imageView;
    public final View touchTarget;

    public ImageActionBinding(View root) {
        this(root, BindingRef.h(root, 3, null, null));
    }

    private ImageActionBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.imageView = (BlueprintImageView) bindings[1];
        this.imageView.setTag(null);
        this.touchTarget = (View) bindings[2];
        this.touchTarget.setTag(null);
        k(root);
        f();
    }

    @Override
    public final void b() {
        // The same boxed 64 is passed as both size arguments of setImageRes.
        Integer size = 64;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        boolean active = this.active;
        int color = this.color;
        // Mask 0xa covers the active bit 0x2 and the initial bit 0x8.
        long activeDirty = dirtyFlags & 0xaL;
        int strokeColorAttr = 0;
        int strokeWidth = 0;
        if (activeDirty != 0L) {
            dirtyFlags |= active ? 32L : 16L;
            if (active) {
                // Stroke width is 2 only when active; the stroke color attribute is set in either
                // case. For example, active=false passes width 0 with the same color attribute.
                strokeWidth = 2;
            }
            strokeColorAttr = 2130968924;
        }
        long clickListenerDirty = 9L & dirtyFlags;
        // Mask 0xc covers the color bit and the initial bit, so the image is set again on each
        // color change.
        if ((0xcL & dirtyFlags) != 0L) {
            image.ImageBindingAdapter.setImageRes(this.imageView, color, size, size);
        }
        if (clickListenerDirty != 0L) {
            // Clicks are attached to the touch target, not to the container.
            this.touchTarget.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            AnimationBinder.bind(this.touchTarget, null, null, null, Boolean.TRUE, null, null, null, null,
                    null, 7, null, strokeColorAttr, null, strokeWidth, null, null);
        }
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        i();
    }

    @Override
    public final boolean l(int variableId, Object variable) {
        if (114 == variableId) {
            // The listener is stored inline instead of through a setter, and any value, including
            // null, is accepted.
            this.clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            a(114);
            i();
            return true;
        }
        if (132 == variableId) {
            setActive((Boolean) variable);
            return true;
        }
        if (79 == variableId) {
            // A null Integer throws NullPointerException when unboxed for setColor.
            setColor((Integer) variable);
            return true;
        }
        return false;
    }

    public final void setColor(int color) {
        this.color = color;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        a(79);
        i();
    }

    public final void setActive(boolean active) {
        this.active = active;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        a(132);
        i();
    }
}
