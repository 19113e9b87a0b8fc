/*
 * Binds scale, rotation, visibility and an animation index onto a FrameLayout container and its
 * indicator child. Each setter stores a value, marks one dirty bit and requests a rebind.
 * executeBindings consumes the bits and updates only the affected views, and bit 32 from
 * invalidateAll is in every mask.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.FrameLayout;

import animation.AnimationBinder;
import viewprops.ViewPropertyBinder;


public final class FrameImageBinding extends binding.BindingRef {
	public int index;
	public float scaleX;
	public float scaleY;
	public float rotation;
	public int visibility;
	// One bit per bound variable; cleared when the bindings are executed.
	public long dirtyFlags;
	public final View indicator;
	public final FrameLayout container;

	public FrameImageBinding(View root) {
		super(0, root, null);
		this.dirtyFlags = -1L;
		Object[] bindings = binding.BindingRef.mapBindings(root, 2, null, null);
		this.container = (FrameLayout) bindings[0];
		this.container.setTag(null);
		this.indicator = (View) bindings[1];
		this.indicator.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public final void setScaleX(float scaleX) {
		this.scaleX = scaleX;
		synchronized (this) {
			this.dirtyFlags |= 2;
		}
		notifyPropertyChanged(62);
		super.requestRebind();
	}

	public final void setScaleY(float scaleY) {
		this.scaleY = scaleY;
		synchronized (this) {
			this.dirtyFlags |= 4;
		}
		notifyPropertyChanged(94);
		super.requestRebind();
	}

	public final void setRotation(float rotation) {
		this.rotation = rotation;
		synchronized (this) {
			this.dirtyFlags |= 8;
		}
		notifyPropertyChanged(98);
		super.requestRebind();
	}

	public final void setVisibility(int visibility) {
		this.visibility = visibility;
		synchronized (this) {
			this.dirtyFlags |= 16;
		}
		notifyPropertyChanged(8);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long flags;
		// Snapshot and clear under the lock; the field reads below happen outside it, so a value
		// set mid-pass may be applied now and again on the next pass.
		synchronized (this) {
			flags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		int index = this.index;
		float x = this.scaleX;
		float y = this.scaleY;
		float r = this.rotation;
		int v = this.visibility;
		// 34 = 32+2: only scaleX goes to the container's properties.
		if ((flags & 34) != 0) {
			ViewPropertyBinder.bindProperties(this.container, null, null, null, null, null, null, null, null, null, null, x, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
		}
		// 48 = 32+16: visibility is applied directly to the container, not to the indicator.
		if ((flags & 48) != 0) {
			this.container.setVisibility(v);
		}
		// 44 = 32+8+4: rotation and scaleY are bound together on the indicator, so changing either
		// one re-sends both.
		if ((flags & 44) != 0) {
			ViewPropertyBinder.bindProperties(this.indicator, null, null, null, null, null, r, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, y, null, null, null, null, null, null);
		}
		// 33 = 32+1: the index, set only through setVariable id 64, drives the indicator
		// animation.
		if ((flags & 33) != 0) {
			AnimationBinder.bind(this.indicator, null, null, null, null, null, index, null, null, null, null, null, null, null, null, null, null);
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
			this.dirtyFlags = 32;
		}
		super.requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object value) {
		// Returns false for any id not listed and leaves state unchanged; a null value for a Float
		// or Integer id throws when unboxed.
		boolean handled = false;
		if (64 == variableId) {
			this.index = (Integer) value;
			synchronized (this) {
				this.dirtyFlags |= 1;
			}
			notifyPropertyChanged(64);
			handled = true;
			super.requestRebind();
		} else if (62 == variableId) {
			setScaleX((Float) value);
			handled = true;
		} else if (94 == variableId) {
			setScaleY((Float) value);
			handled = true;
		} else if (98 == variableId) {
			setRotation((Float) value);
			handled = true;
		} else if (8 == variableId) {
			setVisibility((Integer) value);
			handled = true;
		}
		return handled;
	}
}
