/*
 * Shows or hides a frame based on a checked flag and configures an included call-to-action binding
 * with fixed values. setChecked marks bit 2 and requests a rebind; invalidateAll marks bit 4 and
 * also invalidates the included binding. executeBindings recomputes the container's visibility
 * whenever either bit is set, pushes the fixed settings only on bit 4, and then flushes the
 * included binding.
 */
package app.ui.binding2;

import androidx.lifecycle.LifecycleOwner;
import binding.BindingRef;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.facebook.imagepipeline.nativecode.BindingConversions;


public final class CtaContainerBinding extends AbstractToggleBinding {

	/**
	 * Three mapped slots; slot 2 is the included layout placed inside view 1.
	 */
	public static final IncludedLayouts INCLUDES = new IncludedLayouts(3);

	/**
	 * Bit 2 is checked, bit 4 a full rebind; it holds -1 until the constructor's invalidateAll.
	 */
	public long dirtyFlags = -1L;

	public final FrameLayout container;

	static {
		INCLUDES.setIncludes(1, new String[]{"layout_cta"}, new int[]{2}, new int[]{2131558584});
	}

	public CtaContainerBinding(View root) {
		this(root, BindingRef.mapBindings(root, 3, INCLUDES, null));
	}

	private CtaContainerBinding(View root, Object[] objects) {
		super(null, root, (ContentFrameBinding) objects[2]);
		container = (FrameLayout) objects[0];
		container.setTag(null);
		((LinearLayoutCompat) objects[1]).setTag(null);
		BindingRef ctaBinding = this.ctaBinding;
		if (ctaBinding != null) {
			setContainedBinding(ctaBinding);
		}
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		boolean checked = this.mChecked;
		long constantsDirty = 4L & dirtyFlags;
		int padding;
		int marginTop;
		int textRes;
		int color;
		int textStyle;
		if (constantsDirty != 0L) {
			padding = 2131165288;
			marginTop = 2131165286;
			textRes = 2132017745;
			color = 2130968889;
			textStyle = 2130969925;
		} else {
			padding = 0;
			marginTop = 0;
			textRes = 0;
			color = 0;
			textStyle = 0;
		}
		// Mask 6 covers both bits, so a full rebind also applies the current checked value, e.g.
		// right after invalidateAll with mChecked false.
		if ((dirtyFlags & 6L) != 0L) {
			container.setVisibility(BindingConversions.convertBooleanToVisibility(checked));
		}
		// The constants reach the included binding only on full rebinds; a later setChecked does
		// not resend them.
		if (constantsDirty != 0L) {
			ctaBinding.setMarginTop(marginTop);
			ctaBinding.setPadding(padding);
			ctaBinding.setClickable(true);
			ctaBinding.setVisibility(88);
			ctaBinding.setIndex(72);
			ctaBinding.setIconRes(textRes);
			ctaBinding.setTextStyle(textStyle);
			ctaBinding.setTextColor(color);
			ctaBinding.setIconTint(254);
		}
		// Flushes the included binding after the values above were set on it.
		ctaBinding.executePendingBindings();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		if (ctaBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 4L;
		}
		ctaBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object value) {
		boolean variableSet = true;
		if (187 == variableId) {
				setChecked((Boolean) value);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		ctaBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final void setChecked(boolean checked) {
		this.mChecked = checked;
		synchronized (this) {
			dirtyFlags |= 2L;
		}
		notifyPropertyChanged(187);
		requestRebind();
	}

}
