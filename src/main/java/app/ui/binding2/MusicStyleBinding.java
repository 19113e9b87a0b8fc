/*
 * Binds a single image view to a style object: setStyle or variable id 110 stores the style, marks
 * bit 1 and requests a rebind, and executeBindings sets the image from the style's backgroundSrc.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import image.ImageBindingAdapter;

import iv.dradatia.model.MusicContentStyle;

public final class MusicStyleBinding extends binding.BindingRef {
    public final ImageView icon;
    public long dirtyFlags;
    public MusicContentStyle style;

    public MusicStyleBinding(View view) {
        super(0, view, null);
        Object[] bindings = binding.BindingRef.mapBindings(view, 1, null, null);
        this.dirtyFlags = -1L;
        ImageView imageView = (ImageView) bindings[0];
        this.icon = imageView;
        imageView.setTag(null);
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
        MusicContentStyle musicContentStyle = this.style;
        long styleFlags = flags & 3;
        // A null style gives 0; mask 3 includes the setup bit 2, so the first pass calls
        // setImageRes even before any style is set, and then it is called with 0.
        int backgroundSrc = styleFlags != 0 && musicContentStyle != null ? musicContentStyle.backgroundSrc : 0;
        if (styleFlags != 0) {
            ImageBindingAdapter.setImageRes(this.icon, backgroundSrc);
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
        // Only id 110 is handled; any other returns false without changes.
        if (110 != i) {
            return false;
        }
        setStyle((MusicContentStyle) obj);
        return true;
    }

    public final void setStyle(MusicContentStyle musicContentStyle) {
        this.style = musicContentStyle;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(110);
        requestRebind();
    }
}
