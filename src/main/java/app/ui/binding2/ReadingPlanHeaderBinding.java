/*
 * Binds a fixed header: a linear container that includes one "layout_cta" content frame. It has no
 * data variables, so the only dirty bit is 2, which invalidateAll sets. executeBindings then
 * pushes a fixed set of resource values, margins and flags into the CTA binding, styles the
 * container, and flushes the CTA's own pending bindings. Invalidation and the lifecycle owner are
 * passed on to the CTA binding as well.
 */
package app.ui.binding2;

import androidx.lifecycle.LifecycleOwner;
import binding.BindingRef;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import animation.AnimationBinder;

public final class ReadingPlanHeaderBinding extends CtaBaseBinding2 {

	public static final IncludedLayouts includes;
	public static final SparseIntArray viewsWithIds;
	public long dirtyFlags;
	public final LinearLayoutCompat container;

	public ReadingPlanHeaderBinding(View view) {
		// Maps the three slots first so the private constructor can hand the included binding to
		// the superclass before any field is set.
		this(view, BindingRef.mapBindings(view, 3, includes, viewsWithIds));
	}

	private ReadingPlanHeaderBinding(View view, Object[] bindings) {
		super(null, view, (ContentFrameBinding) bindings[1]);
		ContentFrameBinding ctaBinding = (ContentFrameBinding) bindings[1];
		ImageView icon = (ImageView) bindings[2];
		// Starts with every bit set; invalidateAll below replaces it with 2.
		dirtyFlags = -1L;
		if (ctaLayout != null) {
			setContainedBinding(ctaLayout);
		}

		container = (LinearLayoutCompat) bindings[0];
		container.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long dirtyValue;
		synchronized (this) {
			dirtyValue = dirtyFlags;
			dirtyFlags = 0L;
		}

		int labelStyle = 0;
		int marginBottom = 0;
		int bg1 = 0;
		int bg2 = 0;
		int tint1 = 0;
		int padding = 0;
		int tint2 = 0;
		int bg3 = 0;
		int navId = 0;
		// Bit 2 comes only from invalidateAll, so these constants are gathered just on a full
		// rebind.
		if ((dirtyValue & 2L) != 0L) {
			labelStyle = 2131165288;
			marginBottom = 2131165305;
			bg1 = 2131165286;
			bg2 = 2131166044;
			tint1 = 2130968937;
			padding = 2132017184;
			tint2 = 2130968889;
			bg3 = 2130969925;
			navId = 2131100489;
		}

		if ((dirtyValue & 2L) != 0L) {
			ctaLayout.setHorizontalPadding(bg1);
			ctaLayout.setVerticalPadding(labelStyle);
			ctaLayout.setCompact(true);
			// Margins are literal numbers, while paddings, text and colors are resource values.
			ctaLayout.setTopMargin(24);
			ctaLayout.setStartMargin(32);
			ctaLayout.setEndMargin(32);
			ctaLayout.setText(padding);
			ctaLayout.setTextStyle(bg3);
			ctaLayout.setRippleColor(tint2);
			AnimationBinder.bindStyle(container, null, null, null, null, null, tint1, null, null, marginBottom, null, null, navId, bg2, null, null, null);
		}

		// Runs on every pass so the included frame applies the values set on it above.
		ctaLayout.executePendingBindings();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}

		if (ctaLayout.hasPendingBindings()) {
			return true;
		}

		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2L;
		}

		ctaLayout.invalidateAll();
		requestRebind();
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner owner) {
		super.setLifecycleOwner(owner);
		ctaLayout.setLifecycleOwner(owner);
	}

	@Override
	public final boolean setVariable(int id, Object value) {
		return true;
	}



	static {
		// Slot 0 includes "layout_cta" with its binding in slot 1; viewsWithIds puts one view id
		// into slot 2.
		includes = new IncludedLayouts(3);
		includes.setIncludes(0, new String[] { "layout_cta" }, new int[] { 1 }, new int[] { 2131558584 });
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(2131362300, 2);
	}
}
