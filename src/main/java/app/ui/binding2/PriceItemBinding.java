/*
 * Binds a clickable price row whose text, font and size are forwarded to an included text style
 * binding. The fields come from TextItemBaseBinding, and the bits are 0x1 weight, 0x2 text, 0x4
 * model, 0x8 click listener and 0x10 the full bind from invalidateAll. executeBindings pushes
 * changed values into the included binding, sets the listener on the container and applies the
 * one-time container setup. It then flushes the included binding so the forwarded values show in
 * the same pass.
 */
package app.ui.binding2;

import androidx.lifecycle.LifecycleOwner;

import android.view.View;
import android.widget.FrameLayout;

import binding.BindingRef;
import app.font.TextFont;
import animation.AnimationBinder;

public final class PriceItemBinding extends TextItemBaseBinding {
    /**
     * One included layout inside the container at slot 0, bound into slot 1.
     */
    public static final IncludedLayouts INCLUDES;
    public final TextStyleBinding includedBinding;
    public final FrameLayout container;
    public long dirtyBits;
    static {
        (INCLUDES = new IncludedLayouts(2)).setIncludes(0, new String[]{"epoxy_verse"}, new int[]{1}, new int[]{2131558508});
    }
    
    public PriceItemBinding(final View view) {
        this(view, BindingRef.mapBindings(view, 2, PriceItemBinding.INCLUDES, null));
    }
    
    private PriceItemBinding(final View view, final Object[] array) {
        // Passes a field count of 0 and no component to the base class.
        super(0, view, null);
        this.dirtyBits = -1L;
        this.includedBinding = (TextStyleBinding)array[1];
        if (this.includedBinding != null) {
            setContainedBinding(this.includedBinding);
        }
        this.container = (FrameLayout)array[0];
        this.container.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        final long dirtyBits;
        synchronized (this) {
            dirtyBits = this.dirtyBits;
            this.dirtyBits = 0L;
        }
        final float index = this.weight;
        final CharSequence text = this.text;
        final TextFont model = this.model;
        final View.OnClickListener clickListener = this.clickListener;
        // Example: setModel alone gives bits 0x4, so only 0x4 & 0x14 is nonzero and only
        // setFontFamily runs; a full bind (0x10) matches every mask.
        final long weightChanged = dirtyBits & 0x11L;
        final long modelChanged = dirtyBits & 0x14L;
        final long listenerChanged = dirtyBits & 0x18L;
        if ((dirtyBits & 0x12L) != 0x0L) {
            this.includedBinding.setText(text);
        }
        if (modelChanged != 0L) {
            this.includedBinding.setFontFamily(model);
        }
        if (weightChanged != 0L) {
            // The weight field is handed on as the font size.
            this.includedBinding.setFontSize(index);
        }
        if (listenerChanged != 0L) {
            this.container.setOnClickListener(clickListener);
        }
        // bit 0x10 marks the initial full bind
        if ((dirtyBits & 0x10L) != 0x0L) {
            AnimationBinder.apply(this.container, null, null, null, Boolean.TRUE, null, null, null, null, null, null, null, null, null, null, null, null);
        }
        // Runs every pass; without it the text, font and size set above would wait for the
        // included binding's own rebind.
        this.includedBinding.executePendingBindings();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits != 0L) {
                return true;
            }
        }
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyBits = 16L;
        }
        this.includedBinding.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        if (161 == variableId) {
            this.weight = (Float)value;
            synchronized (this) {
                this.dirtyBits |= 0x1L;
            }
            this.notifyPropertyChanged(161);
            this.requestRebind();
            return true;
        }
        if (30 == variableId) {
            this.setText((CharSequence)value);
            return true;
        }
        if (159 != variableId) {
            if (114 == variableId) {
                this.setClickListener((View.OnClickListener)value);
                return true;
            }
            return false;
        }
        this.setModel((TextFont)value);
        return true;
    }
    
    /**
     * Each setter stores its field, sets its bit under the lock, notifies observers under its id
     * and requests a rebind.
     */
    public final void setText(final CharSequence text) {
        this.text = text;
        synchronized (this) {
            this.dirtyBits |= 0x2L;
        }
        this.notifyPropertyChanged(30);
        this.requestRebind();
    }
    
    public final void setClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyBits |= 0x8L;
        }
        this.notifyPropertyChanged(114);
        this.requestRebind();
    }
    
    public final void setModel(final TextFont model) {
        this.model = model;
        synchronized (this) {
            this.dirtyBits |= 0x4L;
        }
        this.notifyPropertyChanged(159);
        this.requestRebind();
    }
}
