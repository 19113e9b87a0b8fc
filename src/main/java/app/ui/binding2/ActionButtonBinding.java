/*
 * Binds a clickable container and an icon. Setters store a value and set one dirty bit, and
 * executeBindings later updates only the views whose bits are set. Bit 0x1 is the position, 0x2
 * the click listener, 0x4 the visible flag and 0x8 the full bind set by invalidateAll, so each
 * change mask also includes 0x8. A variable can arrive through its typed setter or through
 * setVariable by numeric id, and both paths end in requestRebind.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import binding.BindingRef;
import image.ImageBindingAdapter;
import animation.AnimationBinder;

public final class ActionButtonBinding extends BindingRef {
    /**
     * Pending-change bits; every read and write outside executeBindings' local copy happens under
     * the instance lock.
     */
    public long dirtyBits;
    public final FrameLayout container;
    public final ImageView icon;
    public View.OnClickListener clickListener;
    public boolean visible;
    public int position;
    /**
     * mapBindings(view, 2, ...) yields two views: slot 0 is the container and slot 1 the icon.
     */
    public ActionButtonBinding(final View view) {
        this(view, BindingRef.mapBindings(view, 2, null, null));
    }
    
    private ActionButtonBinding(final View view, final Object[] array) {
        super(0, view, null);
        // The -1 is replaced by invalidateAll's value of 8 at the end of the constructor, so the
        // first pass applies every view.
        this.dirtyBits = -1L;
        this.container = (FrameLayout)array[0];
        // Each found view has its tag cleared right after it is taken from the array.
        this.container.setTag((Object)null);
        this.icon = (ImageView)array[1];
        this.icon.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        final long dirtyBits;
        // Copying and clearing the bits under the lock means a setter that runs during this pass
        // sets bits for the next pass instead of having them wiped here.
        synchronized (this) {
            dirtyBits = this.dirtyBits;
            this.dirtyBits = 0L;
        }
        final int position = this.position;
        final View.OnClickListener clickListener = this.clickListener;
        final boolean visible = this.visible;
        // Example: after setVisible alone the bits are 0x4, so 0x4 & 0x9 and 0x4 & 0xA are zero
        // and only the visibility branch runs; after invalidateAll the bits are 0x8 and all four
        // branches run.
        final long positionChanged = dirtyBits & 0x9L;
        final long listenerChanged = dirtyBits & 0xAL;
        // bit 0x8 marks the initial full bind
        final long initialBind = dirtyBits & 0x8L;
        // The tint gets a resource id only on the full bind, and it is also applied only then.
        int tintColor = 0;
        if (initialBind != 0L) {
            tintColor = 2131100490;
        }
        final long visibilityChanged = dirtyBits & 0xCL;
        if (listenerChanged != 0L) {
            this.container.setOnClickListener(clickListener);
        }
        if (positionChanged != 0L) {
            AnimationBinder.apply(this.container, Boolean.TRUE, null, null, null, null, null, position, null, null, 8, null, null, null, null, null, null);
        }
        if (visibilityChanged != 0L) {
            this.icon.setVisibility(com.facebook.imagepipeline.nativecode.BindingConversions.convertBooleanToVisibility(visible));
        }
        if (initialBind != 0L) {
            ImageBindingAdapter.setTint(this.icon, tintColor);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyBits != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyBits = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        if (133 == variableId) {
            this.position = (Integer)value;
            synchronized (this) {
                this.dirtyBits |= 0x1L;
            }
            this.notifyPropertyChanged(133);
            this.requestRebind();
            return true;
        }
        if (114 == variableId) {
            this.setClickListener((View.OnClickListener)value);
            return true;
        }
        if (132 == variableId) {
            this.setVisible((Boolean)value);
            return true;
        }
        return false;
    }
    
    /**
     * Stores the listener, sets bit 0x2, notifies observers under id 114 and schedules a rebind;
     * the next pass hands the listener, even null, to setOnClickListener.
     */
    public final void setClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyBits |= 0x2L;
        }
        this.notifyPropertyChanged(114);
        this.requestRebind();
    }
    
    /**
     * Same order as setClickListener, with bit 0x4 and id 132; the flag is turned into a view
     * visibility only when the next pass runs.
     */
    public final void setVisible(final boolean visible) {
        this.visible = visible;
        synchronized (this) {
            this.dirtyBits |= 0x4L;
        }
        this.notifyPropertyChanged(132);
        this.requestRebind();
    }
}
