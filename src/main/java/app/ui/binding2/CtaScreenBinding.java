/*
 * Binds a fixed-content screen whose layout embeds the CTA sub-layout. The public constructor maps
 * the view tree into a five-slot array. The private constructor takes the CTA binding and root out
 * of it and registers the CTA binding as contained. Only full invalidation sets a dirty bit, so
 * executeBindings pushes the same constant values into the CTA binding and the root background,
 * then flushes the CTA binding's own pending work.
 */
package app.ui.binding2;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingRef;

import animation.AnimationBinder;

/**
 * Binding for a screen that includes layout_cta.
 */
public final class CtaScreenBinding extends CtaIncludedBinding {

	public static final IncludedLayouts includedLayouts;
	public static final SparseIntArray viewIdIndexes;

	static {
		// Sized to match the five slots mapBindings fills; include entry 0 puts the layout_cta
		// binding in slot 1, the slot the private constructor casts to ContentFrameBinding.
		includedLayouts = new IncludedLayouts(5);
		includedLayouts.setIncludes(0,
				new String[]{"layout_cta"},
				new int[]{1},
				new int[]{2131558584});
		// Views with these ids fill slots 2 to 4 while the tree is walked.
		viewIdIndexes = new SparseIntArray();
		viewIdIndexes.put(2131362525, 2);
		viewIdIndexes.put(2131362684, 3);
		viewIdIndexes.put(2131362095, 4);
	}

	public CtaScreenBinding(View view) {
		this(view, mapBindings(view, 5, includedLayouts, viewIdIndexes));
	}

	private CtaScreenBinding(View view, Object[] views) {
		super(null, view, (ContentFrameBinding) views[1]);

		TextView description4 = (TextView) views[4];
		ImageView icon1 = (ImageView) views[2];
		TextView spacer1 = (TextView) views[3];
		// Links the included binding to this one; invalidateAll, called just below, also reaches
		// the CTA binding directly.
		BindingRef ctaBinding = this.ctaBinding;
		if (ctaBinding != null) {
			setContainedBinding(ctaBinding);
		}
		rootLayout = (ConstraintLayout) views[0];
		rootLayout.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	public final ConstraintLayout rootLayout;

	/**
	 * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2, the only
	 * bit executeBindings tests.
	 */
	public long dirtyFlags = -1L;

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2L;
		}
		ctaBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (ctaBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return true;
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		ctaBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		// Reading and clearing under the lock means a bit set by another thread while bindings run
		// starts a fresh pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		int padding = 0;
		int drawable = 0;
		int drawable1 = 0;
		int backgroundAttr = 0;
		int color = 0;
		int color1 = 0;

		if ((dirtyFlags & 0x2L) != 0) {
			padding = 2131165288;
			drawable = 2132017246;
			drawable1 = 2131165286;
			backgroundAttr = 2130968937;
			color = 2130968889;
			color1 = 2130969925;
		}

		if ((dirtyFlags & 0x2L) != 0) {
			this.ctaBinding.setMarginTop(drawable1);
			this.ctaBinding.setPadding(padding);
			this.ctaBinding.setClickable(true);
			this.ctaBinding.setVisibility(8 * 3);
			this.ctaBinding.setMaxWidth(8 * 3);
			this.ctaBinding.setCount(8 * 3);
			this.ctaBinding.setChecked(true);
			this.ctaBinding.setIconRes(drawable);
			this.ctaBinding.setTextStyle(color1);
			this.ctaBinding.setTextColor(color);
			AnimationBinder.setBackground(this.rootLayout, null, null, null, null, null, backgroundAttr, null, null, null, null, null, null, null, null, null, null);
		}

		// Runs the CTA binding's pending work now, so the values set above reach its views in this
		// same pass.
		this.ctaBinding.executePendingBindings();
	}
}
