/*
 * Binds a frame whose inner linear layout acts as the clickable area. A listener arrives through
 * variable id 114, which stores it, marks bit 1 dirty and requests a rebind. executeBindings then
 * attaches it to the inner layout. On the first pass after invalidateAll it also applies fixed
 * animation settings to that layout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import animation.AnimationBinder;

public final class ClickableFrameBinding extends binding.BindingRef {
    public View.OnClickListener clickListener;
    public final FrameLayout container;
    public final LinearLayoutCompat content;
    public long dirtyFlags;

    public ClickableFrameBinding(View view) {
        super(0, view, null);
        // Two slots: index 0 is the outer frame, index 1 the inner layout.
        Object[] bindings = binding.BindingRef.mapBindings(view, 2, null, null);
        this.dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.container = frameLayout;
        frameLayout.setTag(null);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[1];
        this.content = linearLayoutCompat;
        linearLayoutCompat.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        int backgroundRes;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = this.clickListener;
        // Mask 3 covers the listener bit and the setup bit, so the listener is applied on the
        // first pass even while it is still null.
        long listenerFlags = flags & 3;
        // Bit 2 is only set by invalidateAll and covers the one-time setup.
        boolean initial = (flags & 2) != 0;
        if (initial) {
            backgroundRes = 2131100489;
        } else {
            backgroundRes = 0;
        }
        if (listenerFlags != 0) {
            this.content.setOnClickListener(onClickListener);
        }
        if (initial) {
            AnimationBinder.bind(this.content, null, null, null, Boolean.TRUE, null, Integer.valueOf(backgroundRes), null, null, null, 8, null, null, null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (114 != i) {
            return false;
        }
        // Any object that is not a listener fails the cast; null is stored as it is and passed to
        // setOnClickListener on the next pass.
        this.clickListener = (View.OnClickListener) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(114);
        requestRebind();
        return true;
    }
}
