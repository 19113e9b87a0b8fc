/*
 * Binds seven values onto a FrameLayout container and the indicator view inside it. Each setter
 * stores its value, sets its own bit in dirtyFlags, notifies its property id and requests a
 * rebind. executeBindings later takes and clears the bits and pushes only the view groups whose
 * masks match. invalidateAll's bit 128 is in every mask, so it forces a full pass, and setVariable
 * routes numeric ids to the same setters.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.FrameLayout;

import animation.AnimationBinder;
import viewprops.ViewPropertyBinder;

public final class FrameAnimationBinding extends binding.BindingRef {
	public int index;
	public boolean enabled;
	public float alpha;
	public float translationY;
	public boolean clickable;
	public int gravity;
	public float translationX;
	// One bit per bound variable; cleared when the bindings are executed.
	public long dirtyFlags;
	public final View indicator;
	public final FrameLayout container;

	public FrameAnimationBinding(View root) {
		super(0, root, null);
		this.dirtyFlags = -1L;
		// Two views are requested: slot 0 is cast to the container and slot 1 to the indicator, so
		// the layout must supply them in that order and with those types.
		Object[] bindings = binding.BindingRef.mapBindings(root, 2, null, null);
		this.container = (FrameLayout) bindings[0];
		this.container.setTag(null);
		this.indicator = (View) bindings[1];
		this.indicator.setTag(null);
		setRootTag(root);
		// This replaces the -1 set above with bit 128 alone, which still reaches every branch of
		// the first executeBindings pass.
		invalidateAll();
	}

	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
		synchronized (this) {
			this.dirtyFlags |= 2;
		}
		notifyPropertyChanged(100);
		super.requestRebind();
	}

	public final void setAlpha(float alpha) {
		this.alpha = alpha;
		synchronized (this) {
			this.dirtyFlags |= 4;
		}
		notifyPropertyChanged(62);
		super.requestRebind();
	}

	public final void setTranslationY(float translationY) {
		this.translationY = translationY;
		synchronized (this) {
			this.dirtyFlags |= 8;
		}
		notifyPropertyChanged(95);
		super.requestRebind();
	}

	/**
	 * Stores into clickable and sets bit 16, which only the container group (mask 182) reads.
	 */
	public final void setVisible(boolean clickable) {
		this.clickable = clickable;
		synchronized (this) {
			this.dirtyFlags |= 16;
		}
		notifyPropertyChanged(116);
		super.requestRebind();
	}

	public final void setGravity(int gravity) {
		this.gravity = gravity;
		synchronized (this) {
			this.dirtyFlags |= 32;
		}
		notifyPropertyChanged(63);
		super.requestRebind();
	}

	public final void setTranslationX(float translationX) {
		this.translationX = translationX;
		synchronized (this) {
			this.dirtyFlags |= 64;
		}
		notifyPropertyChanged(97);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long flags;
		synchronized (this) {
			// Flags are copied and cleared under the lock, so a setter running during this pass
			// marks fresh work for the next pass instead of losing it.
			flags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		int index = this.index;
		boolean enabled = this.enabled;
		float alpha = this.alpha;
		float translationY = this.translationY;
		boolean clickable = this.clickable;
		int gravity = this.gravity;
		float translationX = this.translationX;
		// 182 = 128+32+16+4+2: a full invalidate or a change to gravity, clickable, alpha or
		// enabled re-sends all four on the container.
		if ((flags & 182) != 0) {
			ViewPropertyBinder.bindProperties(this.container, null, null, null, null, null, null, null, null, null, null, null, null, gravity, alpha, null, null, null, null, null, null, null, null, null, null, null, null, enabled, clickable, null, null, null, null);
		}
		// 200 = 128+64+8: only translationX, translationY or a full invalidate touch the
		// indicator's properties.
		if ((flags & 200) != 0) {
			ViewPropertyBinder.bindProperties(this.indicator, null, translationX, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, translationY, null, null, null, null, null, null, null, null, null, null, null, null, null);
		}
		// 129 = 128+1: index has no setter and is set only through setVariable id 64, and it
		// drives the indicator animation.
		if ((flags & 129) != 0) {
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
			this.dirtyFlags = 128;
		}
		super.requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object value) {
		// Unknown ids return false; a null or wrongly typed value throws when it is cast or
		// unboxed.
		boolean handled = false;
		if (64 == variableId) {
			this.index = (Integer) value;
			synchronized (this) {
				this.dirtyFlags |= 1;
			}
			notifyPropertyChanged(64);
			handled = true;
			super.requestRebind();
		} else if (100 == variableId) {
			setEnabled((Boolean) value);
			handled = true;
		} else if (62 == variableId) {
			setAlpha((Float) value);
			handled = true;
		} else if (95 == variableId) {
			setTranslationY((Float) value);
			handled = true;
		} else if (116 == variableId) {
			setVisible((Boolean) value);
			handled = true;
		} else if (63 == variableId) {
			setGravity((Integer) value);
			handled = true;
		} else if (97 == variableId) {
			setTranslationX((Float) value);
			handled = true;
		}
		return handled;
	}
}
