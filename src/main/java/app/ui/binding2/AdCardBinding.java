/*
 * Binds a reminder-category card from seven variables: subtitle, iconRes, anchor, active, title,
 * model and iconIds. Each setter sets one dirty bit and requests a rebind. executeBindings turns
 * the accumulated bits into updates on the card's views, an included header binding and an
 * included chip binding. The constructor maps 14 views, registers the two included bindings as
 * contained bindings and calls invalidateAll, so the first pass applies every fixed style. Within
 * a pass, active and model decide which title, subtitle and call-to-action label appear; bits from
 * 0x400 up exist only in the local copy used by that pass.
 */
package app.ui.binding2;

import visibility.ShowableKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.BindingRef;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;

import category.ReminderCategory;
import app.util.AndroidUtils;
import shape.ShapeType;
import adbinding.EpoxyAdWrapperBinding;
import image.ImageBindingAdapter;
import viewprops.ViewPropertyBinder;
import animation.AnimationBinder;
import navigation.NavigationUi;

import kotlin.NoWhenBranchMatchedException;

public final class AdCardBinding extends ImageLottieBinding {

	/**
	 * Two included layouts: slot 11 sits inside view 0 and slot 10 inside view 3; 14 is the size
	 * of the mapped-view array.
	 */
	public static final IncludedLayouts INCLUDES = new IncludedLayouts(14);

	/**
	 * Maps two ids to array slots 12 and 13 so mapBindings can place those views.
	 */
	public static final SparseIntArray VIEW_IDS;

	/**
	 * Bits: 4 subtitle, 8 iconRes, 0x10 anchor, 0x20 active, 0x40 title, 0x80 model, 0x100
	 * iconIds, 0x200 full rebind. It holds -1 until the constructor's invalidateAll replaces it
	 * with 0x200.
	 */
	public long mDirtyFlags = -1L;

	public final ConstraintLayout rootContainer;

	public final View divider;

	public final ImageView icon;

	public final TextView title2;

	public final FrameLayout frame;

	public final TextView subtitle2;

	public final TextView caption;

	static {
		INCLUDES.setIncludes(0, new String[]{"epoxy_ad_wrapper"}, new int[]{11}, new int[]{2131558486});
		INCLUDES.setIncludes(3, new String[]{"layout_cta"}, new int[]{10}, new int[]{2131558584});
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(2131362053, 12);
		VIEW_IDS.put(2131362300, 13);
	}

	public AdCardBinding(View root) {
		this(root, BindingRef.mapBindings(root, 14, INCLUDES, VIEW_IDS));
	}

	private AdCardBinding(View root, Object[] objects) {
		// Slots 11, 9, 10, 13 and 8 go to the superclass; the header and chip bindings it stores
		// are then registered as contained bindings.
		super(null, root, (EpoxyAdWrapperBinding) objects[11], (ImageView) objects[9], (ContentFrameBinding) objects[10], (LottieAnimationView) objects[13], (TextView) objects[8]);
		// The scroll view is mapped but not kept as a field
		NestedScrollView scrollView = (NestedScrollView) objects[12];
		BindingRef header = this.header;
		if (header != null) {
			setContainedBinding(header);
		}
		iconView.setTag(null);
		BindingRef chipView = this.chipView;
		if (chipView != null) {
			setContainedBinding(chipView);
		}
		rootContainer = (ConstraintLayout) objects[0];
		rootContainer.setTag(null);
		divider = (View) objects[1];
		divider.setTag(null);
		icon = (ImageView) objects[2];
		icon.setTag(null);
		((LinearLayoutCompat) objects[3]).setTag(null);
		title2 = (TextView) objects[4];
		title2.setTag(null);
		frame = (FrameLayout) objects[5];
		frame.setTag(null);
		subtitle2 = (TextView) objects[6];
		subtitle2.setTag(null);
		caption = (TextView) objects[7];
		caption.setTag(null);
		titleView.setTag(null);
		setRootTag(root);
		// Runs last because it calls invalidateAll on chipView and header, which must already be
		// assigned.
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		// Swaps the bits to zero under the lock, so a setter called during this pass marks a new
		// rebind instead of being lost; everything below works on the local copy.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		String subtitle = this.subtitle;
		int iconRes = this.iconRes;
		View anchor = this.anchor;
		boolean active = this.active;
		String title = this.title;
		ReminderCategory model = this.model;
		int[] iconIds = this.iconIds;
		int ctaPadding;
		int iconTint;
		int shapeColor;
		int ctaColorAttr;
		int ctaMargin;
		int ctaTextStyle;
		// 0x200 marks a full rebind (see invalidateAll)
		if ((dirtyFlags & 0x200L) != 0L) {
			ctaPadding = 2131165288;
			iconTint = 2131100493;
			shapeColor = 2131100489;
			ctaColorAttr = 2130968889;
			ctaMargin = 2131165286;
			ctaTextStyle = 2130969928;
		} else {
			ctaColorAttr = 0;
			ctaMargin = 0;
			ctaTextStyle = 0;
			ctaPadding = 0;
			iconTint = 0;
			shapeColor = 0;
		}
		boolean captionHidden;
		int captionTextRes;
		// The caption depends on iconRes or a full rebind; it is hidden when iconRes is zero or
		// negative, e.g. iconRes 0 gives captionHidden true.
		if ((dirtyFlags & 0x208L) != 0L) {
			captionHidden = iconRes <= 0;
			captionTextRes = 2132017301;
		} else {
			captionHidden = false;
			captionTextRes = 0;
		}
		// True only when the anchor or full-rebind bit is set and anchor is null; otherwise false.
		boolean anchorMissing = (dirtyFlags & 0x210L) != 0L && anchor == null;
		int subtitleColor = (dirtyFlags & 0x220L) != 0L ? 2131100490 : 0;
		boolean inactive;
		// Expands active into local derived bits: 0x800 or 0x400 for the subtitle, 0x82000 or
		// 0x41000 for title text and subtitle style, 0x8000 or 0x4000 for the call-to-action
		// label, 0x20000 or 0x10000 for the title. Example: setActive(false) alone gives 0x20,
		// which matches every inner mask and adds 0x400, 0x41000, 0x4000 and 0x10000.
		if ((dirtyFlags & 0x2e4L) != 0L) {
			if ((dirtyFlags & 0x2a4L) != 0L) {
				if (active) {
					dirtyFlags |= 0x800L;
				} else {
					dirtyFlags |= 0x400L;
				}
			}
			if ((dirtyFlags & 0x220L) != 0L) {
				dirtyFlags |= active ? 532480L : 266240L;
			}
			if ((dirtyFlags & 0x2a0L) != 0L) {
				if (active) {
					dirtyFlags |= 0x8000L;
				} else {
					dirtyFlags |= 0x4000L;
				}
			}
			if ((dirtyFlags & 0x260L) != 0L) {
				dirtyFlags |= active ? 131072L : 65536L;
			}
			if ((dirtyFlags & 0x220L) != 0L) {
				// inactive later drives the chip's setIconVisible and the title view's text
				// appearance.
				inactive = !active;
			} else {
				inactive = false;
			}
		} else {
			inactive = false;
		}
		// Model bits choose the card icon and the root background; a null model leaves both at 0.
		long modelDirty = dirtyFlags & 0x280L;
		CharSequence subtitleText;
		int modelIcon;
		int modelBackground;
		// Each ReminderCategory ordinal 0..2 maps to its own icon and background; any other ordinal
		// throws, so a new enum constant needs a branch in every switch here.
		if (modelDirty != 0L && model != null) {
			int ordinal = model.ordinal();
			if (ordinal != 0) {
				subtitleText = subtitle;
				if (ordinal != 1) {
					if (ordinal != 2) {
						throw new NoWhenBranchMatchedException();
					}
					modelIcon = 2131231103;
				} else {
					modelIcon = 2131231101;
				}
			} else {
				subtitleText = subtitle;
				modelIcon = 2131231102;
			}
			int backgroundOrdinal = model.ordinal();
			if (backgroundOrdinal != 0) {
				if (backgroundOrdinal != 1) {
					if (backgroundOrdinal != 2) {
						throw new NoWhenBranchMatchedException();
					}
					modelBackground = 2130968843;
				} else {
					modelBackground = 2130968849;
				}
			} else {
				modelBackground = 2130968929;
			}
		} else {
			subtitleText = subtitle;
			modelBackground = 0;
			modelIcon = 0;
		}
		long iconIdsDirty = dirtyFlags & 0x300L;
		// Candidates for each branch of active, non-zero only when their derived bit was set
		// above; the active checks below pick one.
		int subtitleAppearance = (dirtyFlags & 0x40000L) != 0L ? 2130969895 : 0;
		int titleTextRes = (dirtyFlags & 0x2000L) != 0L ? 2132017306 : 0;
		int inactiveCtaLabel = (dirtyFlags & 0x4000L) != 0L ? 2132017749 : 0;
		int activeSubtitleAppearance = (dirtyFlags & 0x80000L) != 0L ? 2130969892 : 0;
		int ctaLabel;
		CharSequence inactiveSubtitle;
		// The label follows model only when active (0x8000); the inactive subtitle is looked up
		// through AndroidUtils.getText2 only when inactive (0x400).
		if ((dirtyFlags & 0x8400L) != 0L) {
			if ((dirtyFlags & 0x8000L) != 0L && model != null) {
				int ordinal = model.ordinal();
				if (ordinal != 0) {
					if (ordinal != 1) {
						if (ordinal != 2) {
							throw new NoWhenBranchMatchedException();
						}
						ctaLabel = 2132017303;
					} else {
						ctaLabel = 2132017304;
					}
				} else {
					ctaLabel = 2132017305;
				}
			} else {
				ctaLabel = 0;
			}
			if ((dirtyFlags & 0x400L) != 0L) {
				int inactiveSubtitleRes;
				if (model != null) {
					int ordinal = model.ordinal();
					if (ordinal != 0) {
						if (ordinal != 1) {
							if (ordinal != 2) {
								throw new NoWhenBranchMatchedException();
							}
							inactiveSubtitleRes = 2132017302;
						} else {
							inactiveSubtitleRes = 2132017299;
						}
					} else {
						inactiveSubtitleRes = 2132017300;
					}
				} else {
					inactiveSubtitleRes = 0;
				}
				inactiveSubtitle = AndroidUtils.getText2(inactiveSubtitleRes);
			} else {
				inactiveSubtitle = null;
			}
		} else {
			ctaLabel = 0;
			inactiveSubtitle = null;
		}
		int inactiveTitleRes = (dirtyFlags & 0x1000L) != 0L ? 2132017747 : 0;
		// Shows the subtitle variable when active and the model-based text when inactive; with no
		// relevant bit set the value is null but never applied.
		long subtitleDirty = dirtyFlags & 0x2a4L;
		if (subtitleDirty != 0L) {
			if (!active) {
				subtitleText = inactiveSubtitle;
			}
		} else {
			subtitleText = null;
		}
		// Active keeps the constant title text and takes the active subtitle style; inactive swaps
		// in the inactive title text and keeps the other style.
		long activeDirty = dirtyFlags & 0x220L;
		if (activeDirty != 0L) {
			if (!active) {
				titleTextRes = inactiveTitleRes;
			}
			if (active) {
				subtitleAppearance = activeSubtitleAppearance;
			}
		} else {
			subtitleAppearance = 0;
			titleTextRes = 0;
		}
		long ctaLabelDirty = dirtyFlags & 0x2a0L;
		if (ctaLabelDirty != 0L) {
			if (!active) {
				ctaLabel = inactiveCtaLabel;
			}
		} else {
			ctaLabel = 0;
		}
		// When active the title variable is replaced by a fixed string read from title2's
		// resources; when inactive title2 shows the title variable as given.
		long titleDirty = dirtyFlags & 0x260L;
		if (titleDirty != 0L) {
			if (active) {
				title = title2.getResources().getString(2132017748);
			}
		} else {
			title = null;
		}
		// Each group of view updates is guarded by the same mask that computed its values, so
		// views whose inputs did not change keep what they show.
		if ((dirtyFlags & 0x210L) != 0L) {
			header.setAnchor(anchor);
			header.setAnchorMissing(anchorMissing);
		}
		// Fixed styling of the icon, chip, frame and title view is pushed only on a full rebind,
		// i.e. after invalidateAll.
		if ((dirtyFlags & 0x200L) != 0L) {
			ImageView iconView = this.iconView;
			Boolean enabled = Boolean.TRUE;
			AnimationBinder.bindShape(iconView, enabled, null, null, null, ShapeType.OVAL, shapeColor, null, null, null, null, null, null, null, null, null,
					null);
			ImageBindingAdapter.setTint(this.iconView, iconTint);
			this.chipView.setMarginTop(ctaMargin);
			this.chipView.setPadding(ctaPadding);
			this.chipView.setDrawableRes(ctaColorAttr);
			this.chipView.setTextStyle(ctaTextStyle);
			this.chipView.setTextColor(ctaColorAttr);
			this.chipView.setIconTint(254);
			ViewPropertyBinder.bindProperties(frame, null, null, null, null, null, 4, null, null, null, null, null, null, null, 180, null, null,
					null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
			AnimationBinder.bindShape(titleView, enabled, null, null, null, null, shapeColor, null, null, ctaMargin, null, null, null, null, null, null, null);
		}
		if (ctaLabelDirty != 0L) {
			this.chipView.setIconRes(ctaLabel);
		}
		if (activeDirty != 0L) {
			this.chipView.setIconVisible(inactive);
			NavigationUi.bindTextAppearance(subtitle2, subtitleAppearance, null, null, null, null, null, subtitleColor, null);
			NavigationUi.bindTextAppearance(titleView, null, inactive, null, null, null, null, null, null);
			NavigationUi.bindText(titleView, null, titleTextRes, null, null);
		}
		if (modelDirty != 0L) {
			AnimationBinder.bind(rootContainer, null, null, null, null, null, modelBackground, null, null, null, null, null, null, null, null, null, null);
			image.ImageBindingAdapter.setImageRes(icon, modelIcon);
		}
		if (iconIdsDirty != 0L) {
			AnimationBinder.bindShape(divider, null, null, null, null, null, null, null, iconIds, null, null, null, null, null, null, null, null);
		}
		if (titleDirty != 0L) {
			TextViewBindingAdapter.setText(title2, title);
		}
		if (subtitleDirty != 0L) {
			TextViewBindingAdapter.setText(subtitle2, (CharSequence) subtitleText);
		}
		// The caption receives captionTextRes and iconRes, and its shown state comes from
		// captionHidden.
		if ((dirtyFlags & 0x208L) != 0L) {
			NavigationUi.bindText(caption, null, captionTextRes, iconRes, null);
			ShowableKt.setShown(caption, null, captionHidden);
		}
		// The included bindings flush after this binding has pushed values into them, so they
		// apply this pass's values.
		this.chipView.executePendingBindings();
		header.executePendingBindings();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		if (chipView.hasPendingBindings()) {
			return true;
		}
		else if (header.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x200L;
		}
		chipView.invalidateAll();
		header.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object value) {
		boolean variableSet = true;
		if (142 == variableId) {
				setSubtitle((String) value);
		}
		else if (86 == variableId) {
				setIconRes((Integer) value);
		}
		else if (185 == variableId) {
				setAnchor((View) value);
		}
		else if (141 == variableId) {
				setActive((Boolean) value);
		}
		else if (167 == variableId) {
				setTitle((String) value);
		}
		else if (125 == variableId) {
				setModel((ReminderCategory) value);
		}
		else if (134 == variableId) {
				setIconIds((int[]) value);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		chipView.setLifecycleOwner(lifecycleOwner);
		header.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final void setIconRes(int iconRes) {
		this.iconRes = iconRes;
		synchronized (this) {
			mDirtyFlags |= 8L;
		}
		notifyPropertyChanged(86);
		requestRebind();
	}

	@Override
	public final void setModel(ReminderCategory model) {
		this.model = model;
		synchronized (this) {
			mDirtyFlags |= 0x80L;
		}
		notifyPropertyChanged(125);
		requestRebind();
	}

	@Override
	public final void setIconIds(int[] iconIds) {
		this.iconIds = iconIds;
		synchronized (this) {
			mDirtyFlags |= 0x100L;
		}
		notifyPropertyChanged(134);
		requestRebind();
	}

	@Override
	public final void setActive(boolean active) {
		this.active = active;
		synchronized (this) {
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(141);
		requestRebind();
	}

	@Override
	public final void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
		synchronized (this) {
			mDirtyFlags |= 4L;
		}
		notifyPropertyChanged(142);
		requestRebind();
	}

	@Override
	public final void setTitle(String title) {
		this.title = title;
		synchronized (this) {
			mDirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(167);
		requestRebind();
	}

	@Override
	public final void setAnchor(View anchor) {
		this.anchor = anchor;
		synchronized (this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(185);
		requestRebind();
	}

}
