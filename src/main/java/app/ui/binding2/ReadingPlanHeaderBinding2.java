/*
 * Binds a reading plan header whose layout embeds the CTA sub-layout and reuses views from
 * ExpandableTextBaseBinding. Three variables (count, label, expanded) each own a dirty bit, and a
 * fourth bit marks full invalidation. executeBindings highlights the one of four round text views
 * whose position equals count, sets the label, shows the container from expanded and pushes fixed
 * settings into the CTA binding, then flushes that binding. Setters and executeBindings share
 * dirtyFlags under the object lock.
 */
package app.ui.binding2;

import androidx.lifecycle.LifecycleOwner;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingRef;

import animation.AnimationBinder;
import shape.ShapeType;
import androidx.databinding.adapters.TextViewBindingAdapter;
import navigation.NavigationUi;
import viewprops.ViewPropertyBinder;

/**
 * Binding for the reading plan header, which includes layout_cta.
 */
public final class ReadingPlanHeaderBinding2 extends ExpandableTextBaseBinding {

	public static final IncludedLayouts includedLayouts;

	static {
		// Eight slots; include entry 1 puts the layout_cta binding in slot 7, and no id map is
		// passed to mapBindings.
		includedLayouts = new IncludedLayouts(8);
		includedLayouts.setIncludes(1,
				new String[]{"layout_cta"},
				new int[]{7},
				new int[]{2131558584});
	}

	public ReadingPlanHeaderBinding2(View view) {
		this(view, mapBindings(view, 8, includedLayouts, null));
	}

	private ReadingPlanHeaderBinding2(View view, Object[] views) {
		// Slot 7 is the included CTA binding; slots 2 to 6 are text views handed to the base
		// constructor.
		super(null, view, (TextView) views[3], (TextView) views[4], (TextView) views[5], (TextView) views[6],
				(TextView) views[2], (ContentFrameBinding) views[7]);
		// The base binding's views under the names this binding reads them by.
		firstText = toggleView;
		secondText = headerView;
		thirdText = bodyView;
		fourthText = hintView;
		labelText = actionView;
		this.ctaBinding = contentFrame;

		firstText.setTag(null);
		secondText.setTag(null);
		thirdText.setTag(null);
		fourthText.setTag(null);
		container = (LinearLayoutCompat) views[0];
		container.setTag(null);
		contentLayout = (ConstraintLayout) views[1];
		contentLayout.setTag(null);
		labelText.setTag(null);
		BindingRef ctaBinding = this.ctaBinding;
		if (ctaBinding != null) {
			setContainedBinding(ctaBinding);
		}
		setRootTag(view);
		invalidateAll();
	}

	public final LinearLayoutCompat container;
	public final ConstraintLayout contentLayout;
	private final TextView firstText;
	private final TextView secondText;
	private final TextView thirdText;
	private final TextView fourthText;
	private final TextView labelText;
	private final ContentFrameBinding ctaBinding;

	/**
	 * The bits are 0x2 count, 0x4 label, 0x8 expanded and 0x10 full invalidation. Bits from 0x20
	 * upward are only set on the local copy in executeBindings, to record which count branch was
	 * taken.
	 */
	public long dirtyFlags = -1L;

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 16L;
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
		// The ids match the ones each setter passes to notifyPropertyChanged. A null for count or
		// expanded fails when unboxed, and unknown ids return false.
		if (131 == variableId) {
			setCount((Integer) variable);
			return true;
		}
		if (111 == variableId) {
			setLabel((CharSequence) variable);
			return true;
		}
		if (187 == variableId) {
			setExpanded((Boolean) variable);
			return true;
		}
		return false;
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		ctaBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final void setLabel(CharSequence label) {
		// Each setter follows the same order: store the value, set its bit under the lock, notify
		// observers, then request a rebind.
		this.label = label;
		synchronized (this) {
			dirtyFlags |= 4L;
		}
		notifyPropertyChanged(111);
		requestRebind();
	}

	@Override
	public final void setCount(int count) {
		this.count = count;
		synchronized (this) {
			dirtyFlags |= 2L;
		}
		notifyPropertyChanged(131);
		requestRebind();
	}

	@Override
	public final void setExpanded(boolean expanded) {
		this.expanded = expanded;
		synchronized (this) {
			dirtyFlags |= 8L;
		}
		notifyPropertyChanged(187);
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		int count = this.count;
		CharSequence label = this.label;
		boolean expanded = this.expanded;

		int selectedColor = 2130968889;
		int firstBackground = 0;
		int padding = 0;
		int marginTop = 0;
		int attr = 0;
		int ctaText = 0;
		int color4 = 0;

		if ((dirtyFlags & 16L) != 0) {
			padding = 2131165288;
			marginTop = 2131165286;
			attr = 2130969904;
			ctaText = 2132017732;
			color4 = 2130968889;
		}

		boolean match4 = false;
		boolean match1 = false;
		boolean match2 = false;
		boolean match3 = false;

		// Masks 18, 20 and 24 combine a variable's bit with 0x10, so a full invalidation
		// recomputes every derived value.
		if ((dirtyFlags & 18L) != 0) {
			match4 = (count == 4);
			match1 = (count == 1);
			match2 = (count == 2);
			match3 = (count == 3);
		}

		// Mark which colour branches the current count selects.
		if ((dirtyFlags & 18L) != 0) {
			// Each test adds one bit for its true branch and another for its false branch. For
			// example, count 2 adds 0x40400 for the match and 0xa000, 0x80020 and 0x880 for the
			// three misses.
			if (match4) {
				dirtyFlags |= 0x14000L;
			} else {
				dirtyFlags |= 0xa000L;
			}
		}
		if ((dirtyFlags & 18L) != 0) {
			if (match1) {
				dirtyFlags |= 0x100040L;
			} else {
				dirtyFlags |= 0x80020L;
			}
		}
		if ((dirtyFlags & 18L) != 0) {
			if (match2) {
				dirtyFlags |= 0x40400L;
			} else {
				dirtyFlags |= 0x20200L;
			}
		}
		if ((dirtyFlags & 18L) != 0) {
			if (match3) {
				dirtyFlags |= 0x1100L;
			} else {
				dirtyFlags |= 0x880L;
			}
		}

		// 0x105400 holds the four match bits. Only when none is set, that is when count is outside
		// 1 to 4, is selectedColor replaced by color4, which is zero unless bit 0x10 was set; no
		// view then uses it.
		if ((dirtyFlags & 0x105400L) == 0) {
			selectedColor = color4;
		}
		int selectedBackground = 0;
		// 0x50140 also holds the four match bits, so the selected background is loaded only when
		// some view matches count.
		if ((dirtyFlags & 0x50140L) != 0) {
			selectedBackground = 2130968924;
		}
		int defaultTextColor = 0;
		// 0x82a00 and 0x280a0 each hold the four miss bits. Count can equal at most one of 1 to 4,
		// so at least three misses are set and both default values load whenever count was
		// recomputed.
		if ((dirtyFlags & 0x82a00L) != 0) {
			defaultTextColor = 2131100490;
		}
		int defaultBackground = 0;
		if ((dirtyFlags & 0x280a0L) != 0) {
			defaultBackground = 2131100489;
		}

		int secondBackground = 0;
		int thirdBackground = 0;
		int fourthBackground = 0;
		int firstTextColor = 0;
		int secondTextColor = 0;
		int thirdTextColor = 0;
		int fourthTextColor = 0;
		if ((dirtyFlags & 18L) != 0) {
			// For example, count 2 gives secondText the selected background and colour and the
			// other three views the defaults; count 0 or 5 gives all four the defaults.
			firstBackground = match1 ? selectedBackground : defaultBackground;
			thirdBackground = match3 ? selectedBackground : defaultBackground;
			secondTextColor = match2 ? selectedColor : defaultTextColor;
			thirdTextColor = match3 ? selectedColor : defaultTextColor;
			fourthTextColor = match4 ? selectedColor : defaultTextColor;
			fourthBackground = match4 ? selectedBackground : defaultBackground;
			secondBackground = match2 ? selectedBackground : defaultBackground;
			firstTextColor = match1 ? selectedColor : defaultTextColor;
		}

		if ((dirtyFlags & 18L) != 0) {
			AnimationBinder.setBackground(this.firstText, true, null, null, null, ShapeType.OVAL, firstBackground, null, null, null, null, null, null, null, null, null, null);
			NavigationUi.setTextColor(this.firstText, null, null, null, null, null, null, firstTextColor, null);
			AnimationBinder.setBackground(this.secondText, true, null, null, null, ShapeType.OVAL, secondBackground, null, null, null, null, null, null, null, null, null, null);
			NavigationUi.setTextColor(this.secondText, null, null, null, null, null, null, secondTextColor, null);
			AnimationBinder.setBackground(this.thirdText, true, null, null, null, ShapeType.OVAL, thirdBackground, null, null, null, null, null, null, null, null, null, null);
			NavigationUi.setTextColor(this.thirdText, null, null, null, null, null, null, thirdTextColor, null);
			AnimationBinder.setBackground(this.fourthText, true, null, null, null, ShapeType.OVAL, fourthBackground, null, null, null, null, null, null, null, null, null, null);
			NavigationUi.setTextColor(this.fourthText, null, null, null, null, null, null, fourthTextColor, null);
		}
		if ((dirtyFlags & 24L) != 0) {
			this.container.setVisibility(com.facebook.imagepipeline.nativecode.BindingConversions.convertBooleanToVisibility(expanded));
		}

		// The content layout flag and CTA settings never vary, so they are pushed only on full
		// invalidation.
		if ((dirtyFlags & 16L) != 0) {
			ViewPropertyBinder.bind(this.contentLayout, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
					null, null, null, null, null, null, null, null, null, null, null, null, true, null, null, null);
			this.ctaBinding.setMarginTop(marginTop);
			this.ctaBinding.setPadding(padding);
			this.ctaBinding.setDrawableRes(color4);
			this.ctaBinding.setClickable(true);
			this.ctaBinding.setVisibility(8 * 5);
			this.ctaBinding.setIconRes(ctaText);
			this.ctaBinding.setTextStyle(attr);
			this.ctaBinding.setTextColor(color4);
			this.ctaBinding.setIconTint(254);
		}

		// The label text is rerun when label changes or on full invalidation.
		if ((dirtyFlags & 20L) != 0) {
			TextViewBindingAdapter.setText(this.labelText, label);
		}

		// Flushes the CTA binding so the values set above reach its views in this pass.
		this.ctaBinding.executePendingBindings();
	}
}
