/*
 * Renders one ReadingPlan as a card: two width-fraction bars for completed and elapsed days,
 * either the plan name or a day counter, title, status and subtitle texts, and two included
 * "layout_cta" buttons. setPlan stores the plan and sets dirty bit 4, while invalidateAll sets bit
 * 8 and invalidates both buttons. executeBindings takes and clears the flags, derives plan figures
 * under mask 12 and ORs extra bits into its local copy to record which text and style resources
 * apply. It then resolves those choices into single values, writes the views, and flushes both
 * buttons.
 */
package app.ui.binding2;


import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import androidx.lifecycle.LifecycleOwner;
import binding.BindingRef;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import image.ImageBindingAdapter;
import visibility.ShowableKt;
import navigation.NavigationUi;
import app.facebook.util.ViewVisibilityAdapter;
import animation.AnimationBinder;

import iv.dradatia.db.ReadingPlan;

import java.util.List;

public final class ReadingPlanItemBinding extends ReadingPlanItemBaseBinding {

	/**
	 * Views in slots 1 and 3 each include "layout_cta", with the bindings stored in slots 12 and
	 * 13.
	 */
	public static final IncludedLayouts includes;
	public static final SparseIntArray viewsWithIds;
	public long dirtyFlags;
	public final ConstraintLayout rootLayout;
	public final LinearLayoutCompat dayContainer;
	public final TextView dayText;
	public final LinearLayoutCompat statusContainer;
	public final TextView statusText;
	public final View divider;
	public final View indicatorView;
	public final TextView titleText;
	public final TextView subtitleText;

	public ReadingPlanItemBinding(View view) {
		// Fifteen slots; the superclass receives the entries in slots 14, 12, 7, 11, 10 and 13,
		// and the rest are cast below.
		this(view, BindingRef.mapBindings(view, 15, includes, viewsWithIds));
	}

	private ReadingPlanItemBinding(View view, Object[] bindings) {
		super(null, view, (View) bindings[14], (ContentFrameBinding) bindings[12], (View) bindings[7], (ImageView) bindings[11], (TextView) bindings[10], (ContentFrameBinding) bindings[13]);
		dirtyFlags = -1L;
		if (startButton != null) {
			setContainedBinding(startButton);
		}

		endView.setTag(null);
		icon.setTag(null);
		rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		dayContainer = (LinearLayoutCompat) bindings[1];
		dayContainer.setTag(null);
		dayText = (TextView) bindings[2];
		dayText.setTag(null);
		statusContainer = (LinearLayoutCompat) bindings[3];
		statusContainer.setTag(null);
		statusText = (TextView) bindings[4];
		statusText.setTag(null);
		divider = (View) bindings[5];
		divider.setTag(null);
		indicatorView = (View) bindings[6];
		indicatorView.setTag(null);
		titleText = (TextView) bindings[8];
		titleText.setTag(null);
		subtitleText = (TextView) bindings[9];
		subtitleText.setTag(null);
		titleView.setTag(null);
		if (endButton != null) {
			setContainedBinding(endButton);
		}

		setRootTag(view);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		Boolean vis1 = true;
		Integer vis2 = 2;
		Integer vis3 = 254;
		long dirtyValue;
		synchronized (this) {
			dirtyValue = dirtyFlags;
			dirtyFlags = 0L;
		}

		ReadingPlan plan = this.plan;
		int ctaHorizontalPadding = 0;
		int ctaVerticalPadding = 0;
		int ctaColorAttr = 0;
		int startButtonText = 0;
		int ctaTextAppearance = 0;
		int progressColorAttr = 0;
		int iconTint = 0;
		int rootPadding = 0;
		int rootColor = 0;
		int rootRadius = 0;
		int dividerColorAttr = 0;
		int indicatorColor = 0;
		int titleMargin = 0;
		int endButtonSubtitle = 0;
		// bit 8 marks a full rebind, bit 4 a changed plan
		if ((dirtyValue & 8L) != 0L) {
			// These values don't depend on the plan; on a plan-only pass they stay 0 and are not
			// written, because the writing block also tests bit 8.
			ctaVerticalPadding = 2131165288;
			progressColorAttr = 2130968924;
			endButtonSubtitle = 2132017716;
			iconTint = 2131100491;
			titleMargin = 2131165289;
			dividerColorAttr = 2130968937;
			rootColor = 2131100489;
			rootPadding = 2131165305;
			ctaTextAppearance = 2130969928;
			rootRadius = 2131166044;
			indicatorColor = 2131100512;
			startButtonText = 2132017318;
			ctaColorAttr = 2130968889;
			ctaHorizontalPadding = 2131165286;
		}

		int subtitleTextRes = 0;
		float progress = 0.0F;
		boolean nameBlank = false;
		boolean manyDaysLeft = false;
		int statusTextRes = 0;
		int titleTextColor = 0;
		String titleFormat = null;
		boolean endButtonEnabled = false;
		boolean nameNotBlank = false;
		float expectedProgress = 0.0F;
		boolean completed = false;
		boolean hasRemainingDays = false;
		int remainingDays = 0;
		List dayArgs = null;
		int endButtonTopMargin = 0;
		// Mask 12 matches a changed plan (4) or a full rebind (8), so the plan figures are
		// recomputed in both cases.
		if ((dirtyValue & 12L) != 0L) {
			int currentDay = 0;
			boolean notAtCurrentDay = false;
			int totalDays = 0;
			// With a null plan every figure keeps its default: fractions 0, all flags false and
			// remainingDays 0.
			if (plan != null) {
				float completedDays = plan.getCompletedDays();
				// Float division, so 3 of 10 days gives 0.3; a totalDays of 0 gives Infinity, or
				// NaN when nothing is completed either.
				progress = completedDays / plan.getTotalDays();
				// Days behind are elapsed minus completed, floored at 0; elapsed 7 and completed 4
				// give 3, so hasRemainingDays and manyDaysLeft (3 or more) are both true.
				int remaining = plan.getElapsedDays() - plan.getCompletedDays();
				hasRemainingDays = (remaining < 0 ? 0 : remaining) > 0;
				currentDay = plan.getCurrentDay();
				expectedProgress = (float) plan.getElapsedDays() / plan.getTotalDays();
				completed = plan.isCompleted();
				// The end button is enabled only for a plan that is not completed and whose
				// completed days equal its current day.
				notAtCurrentDay = plan.isCompleted() || plan.getCompletedDays() != plan.getCurrentDay();
				totalDays = plan.getTotalDays();
				nameBlank = StringsKt.isBlank(plan.book);
				int remaining2 = plan.getElapsedDays() - plan.getCompletedDays();
				manyDaysLeft = (remaining2 < 0 ? 0 : remaining2) >= 3;
				int remaining3 = plan.getElapsedDays() - plan.getCompletedDays();
				remainingDays = remaining3 < 0 ? 0 : remaining3;
			}

			if ((dirtyValue & 12L) != 0L) {
				// Bit 512 sends the subtitle to the days-left texts, and bit 256 to the texts
				// chosen by comparing completed and current days.
				if (hasRemainingDays) {
					dirtyValue |= 512L;
				} else {
					dirtyValue |= 256L;
				}
			}

			if ((dirtyValue & 12L) != 0L) {
				// A completed plan gets bits 134217728, 33554432 and 32 (completed title,
				// completed button text, read name); otherwise it gets 16777216, 4194304 and 4096
				// (schedule button text, name length test, title arguments).
				if (completed) {
					dirtyValue |= 176693280L;
				} else {
					dirtyValue |= 88346640L;
				}
			}

			// The button text's bit (16777216) is set just above, for a plan not completed.
			if ((dirtyValue & 16777216L) != 0L) {
				if (hasRemainingDays) {
					dirtyValue |= 2097152L;
				} else {
					dirtyValue |= 1048576L;
				}
			}

			if ((dirtyValue & 12L) != 0L) {
				if (manyDaysLeft) {
					dirtyValue |= 32768L;
				} else {
					dirtyValue |= 16384L;
				}
			}

			// A completed plan has no format string and is titled by a resource instead; any other
			// plan uses "%s %s" with name and range.
			if (completed) {
				titleFormat = null;
			} else {
				titleFormat = "%s %s";
			}

			endButtonEnabled = !notAtCurrentDay;
			// Current day and total days feed the status text's format arguments.
			dayArgs = CollectionsKt.listOf(new Integer[]{ currentDay, totalDays });
			nameNotBlank = !nameBlank;
			if (manyDaysLeft) {
				endButtonTopMargin = 4;
			} else {
				endButtonTopMargin = 40;
			}

			statusTextRes = 2132017171;
			titleTextColor = 2131100490;
		}

		boolean longName = false;
		String planName = null;
		// 4198432 is 4194304 | 4096 | 32, so the name is read whenever the length test, the title
		// arguments or the completed title need it.
		if ((dirtyValue & 4198432L) != 0L) {
			if (plan != null) {
				planName = plan.book;
			}

			if ((dirtyValue & 4194304L) != 0L) {
				// A name of 8 or more characters counts as long, for example "Proverbs" is long
				// but "Genesis" (7) is not.
				longName = planName != null && planName.length() >= 8;
			}
		}

		int completedTitleRes = 0;
		if ((dirtyValue & 134217728L) != 0L) {
			completedTitleRes = 2132017162;
		}

		int endButtonTextRes = 0;
		if ((dirtyValue & 33554432L) != 0L) {
			endButtonTextRes = 2132017319;
		}

		List titleArgs = null;
		if ((dirtyValue & 4096L) != 0L) {
			String dayRange = null;
			if (plan != null) {
				int rangeStart = plan.getRangeStart();
				int rangeEnd = plan.getRangeEnd();
				// A single-chapter range is shown as one number, for example "4". Otherwise it becomes
				// "4-6".
				if (rangeStart == rangeEnd) {
					dayRange = String.valueOf(rangeStart);
				} else {
					dayRange = rangeStart + "-" + rangeEnd;
				}
			}

			// For plan "Mark" with range 4 to 6 the list is ["Mark", "4-6"], which fills the "%s
			// %s" format.
			titleArgs = CollectionsKt.listOf(new String[]{ planName, dayRange });
		}

		int scheduleButtonTextRes = 0;
		if ((dirtyValue & 1048576L) != 0L) {
			scheduleButtonTextRes = 2132017322;
		}

		int behindButtonTextRes = 0;
		if ((dirtyValue & 2097152L) != 0L) {
			behindButtonTextRes = 2132017321;
		}

		boolean oneDayLeft = false;
		// Bit 512 means the reader is behind; exactly one day behind sets 128, and any other count
		// sets 64.
		if ((dirtyValue & 512L) != 0L) {
			oneDayLeft = remainingDays == 1;

			if ((dirtyValue & 512L) != 0L) {
				if (oneDayLeft) {
					dirtyValue |= 128L;
				} else {
					dirtyValue |= 64L;
				}
			}
		}

		boolean atCurrentDay = false;
		// Bit 256 means not behind; completed days equal to the current day sets 131072, otherwise
		// 65536.
		if ((dirtyValue & 256L) != 0L) {
			atCurrentDay = plan != null && plan.getCompletedDays() == plan.getCurrentDay();
			if ((dirtyValue & 256L) != 0L) {
				if (atCurrentDay) {
					dirtyValue |= 131072L;
				} else {
					dirtyValue |= 65536L;
				}
			}
		}

		// A completed plan keeps its name and completed-title resource, drops the arguments and
		// always uses the long-name appearance; any other plan drops the name and completed-title
		// resource.
		if ((dirtyValue & 12L) != 0L) {
			if (!completed) {
				planName = null;
			}

			if (completed) {
				titleArgs = null;
			}

			if (completed) {
				longName = true;
			}

			if (!completed) {
				completedTitleRes = 0;
			}

			if ((dirtyValue & 12L) != 0L) {
				if (longName) {
					dirtyValue |= 2048L;
				} else {
					dirtyValue |= 1024L;
				}
			}
		} else {
			completedTitleRes = 0;
			longName = false;
			titleArgs = null;
			planName = null;
		}

		// For a plan not completed, the button text is the behind resource when days are missing
		// and the schedule resource otherwise.
		if ((dirtyValue & 16777216L) != 0L) {
			if (hasRemainingDays) {
				scheduleButtonTextRes = behindButtonTextRes;
			}
		} else {
			scheduleButtonTextRes = 0;
		}

		// A completed plan keeps the text picked under bit 33554432; any other plan takes the
		// schedule choice just made.
		if ((dirtyValue & 12L) != 0L) {
			if (!completed) {
				endButtonTextRes = scheduleButtonTextRes;
			}
		} else {
			endButtonTextRes = 0;
		}

		int onTrackTextRes = 0;
		if ((dirtyValue & 131072L) != 0L) {
			onTrackTextRes = 2132017362;
		}

		int longNameAppearance = 0;
		if ((dirtyValue & 2048L) != 0L) {
			longNameAppearance = 2130969901;
		}

		int behindTextRes = 0;
		if ((dirtyValue & 65536L) != 0L) {
			behindTextRes = 2132017266;
		}

		int daysLeftTextRes = 0;
		if ((dirtyValue & 64L) != 0L) {
			daysLeftTextRes = 2132017361;
		}

		int oneDayLeftTextRes = 0;
		if ((dirtyValue & 128L) != 0L) {
			oneDayLeftTextRes = 2132017360;
		}

		int shortNameAppearance = 0;
		if ((dirtyValue & 1024L) != 0L) {
			shortNameAppearance = 2130969898;
		}

		// One day behind picks the singular days-left text; any other count keeps the plural one.
		if ((dirtyValue & 512L) != 0L) {
			if (oneDayLeft) {
				daysLeftTextRes = oneDayLeftTextRes;
			}
		} else {
			daysLeftTextRes = 0;
		}

		int titleAppearance = 0;
		if ((dirtyValue & 12L) != 0L) {
			if (longName) {
				titleAppearance = longNameAppearance;
			} else {
				titleAppearance = shortNameAppearance;
			}
		}

		if ((dirtyValue & 256L) != 0L) {
			if (!atCurrentDay) {
				onTrackTextRes = behindTextRes;
			}
		} else {
			onTrackTextRes = 0;
		}

		// Behind plans show a days-left text and others the comparison text, both formatted with
		// remainingDays; elapsed 5 and completed 4 give the one-day text with argument 1.
		if ((dirtyValue & 12L) != 0L) {
			if (hasRemainingDays) {
				subtitleTextRes = daysLeftTextRes;
			} else {
				subtitleTextRes = onTrackTextRes;
			}
		}

		// Fixed styling for both buttons and the static views is written only on a full rebind.
		if ((dirtyValue & 8L) != 0L) {
			startButton.setHorizontalPadding(ctaHorizontalPadding);
			startButton.setVerticalPadding(ctaVerticalPadding);
			startButton.setBackgroundColorAttr(ctaColorAttr);
			startButton.setTopMargin(40);
			startButton.setText(startButtonText);
			startButton.setTextStyle(ctaTextAppearance);
			startButton.setRippleColor(ctaColorAttr);
			startButton.setBackgroundAlpha(vis3);
			AnimationBinder.bindStyle(endView, null, null, null, null, null, progressColorAttr, null, null, null, vis2, null, null, null, null, null, null);
			AnimationBinder.bindStyle(icon, vis1, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
			ImageBindingAdapter.setTint(icon, iconTint);
			AnimationBinder.bindStyle(rootLayout, null, null, null, null, null, null, -1187617, null, rootPadding, null, null, rootColor, rootRadius, null, null, null);
			NavigationUi.applyTextStyle(dayText, null, null, null, null, 32, 20, null, null);
			AnimationBinder.bindStyle(divider, null, null, null, null, null, dividerColorAttr, null, null, null, vis2, null, null, null, null, null, null);
			AnimationBinder.bindStyle(indicatorView, null, null, null, null, null, indicatorColor, null, null, null, vis2, null, null, null, null, null, null);
			AnimationBinder.bindStyle(titleView, null, null, null, vis1, null, null, null, null, titleMargin, null, null, null, null, null, null, null);
			endButton.setHorizontalPadding(ctaHorizontalPadding);
			endButton.setVerticalPadding(ctaVerticalPadding);
			endButton.setBackgroundColorAttr(ctaColorAttr);
			endButton.setHeight(44);
			endButton.setTextStyle(ctaTextAppearance);
			endButton.setRippleColor(ctaColorAttr);
			endButton.setBackgroundColor(iconTint);
			endButton.setSubtitle(endButtonSubtitle);
			endButton.setBackgroundAlpha(vis3);
		}

		// Plan-driven writes: the icon and status container follow nameNotBlank while the day
		// container follows nameBlank, and the title view follows manyDaysLeft.
		if ((dirtyValue & 12L) != 0L) {
			ViewVisibilityAdapter.setWidthFraction(endView, progress, null);
			icon.setVisibility(com.facebook.imagepipeline.nativecode.BindingConversions.convertBooleanToVisibility(nameNotBlank));
			dayContainer.setVisibility(com.facebook.imagepipeline.nativecode.BindingConversions.convertBooleanToVisibility(nameBlank));
			statusContainer.setVisibility(com.facebook.imagepipeline.nativecode.BindingConversions.convertBooleanToVisibility(nameNotBlank));
			NavigationUi.setFormattedText(statusText, null, statusTextRes, null, dayArgs);
			ViewVisibilityAdapter.setWidthFraction(indicatorView, expectedProgress, null);
			NavigationUi.setFormattedText(titleText, titleFormat, completedTitleRes, planName, titleArgs);
			NavigationUi.applyTextStyle(titleText, titleAppearance, null, null, null, null, null, titleTextColor, null);
			NavigationUi.setFormattedText(subtitleText, null, subtitleTextRes, remainingDays, null);
			// The completed flag is passed to setGone for the subtitle.
			ShowableKt.setGone(subtitleText, completed, null);
			titleView.setVisibility(com.facebook.imagepipeline.nativecode.BindingConversions.convertBooleanToVisibility(manyDaysLeft));
			endButton.setEnabledState(endButtonEnabled);
			endButton.setTopMargin(endButtonTopMargin);
			endButton.setText(endButtonTextRes);
		}

		// Both included buttons are flushed on every pass so their setters above take effect.
		startButton.executePendingBindings();
		endButton.executePendingBindings();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}

		if (startButton.hasPendingBindings()) {
			return true;
		}

		if (endButton.hasPendingBindings()) {
			return true;
		}

		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 8L;
		}

		startButton.invalidateAll();
		endButton.invalidateAll();
		requestRebind();
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner owner) {
		super.setLifecycleOwner(owner);
		startButton.setLifecycleOwner(owner);
		endButton.setLifecycleOwner(owner);
	}

	@Override
	public final boolean setVariable(int id, Object value) {
		if (124 == id) {
			setPlan((ReadingPlan) value);
			return true;
		} else {
			return false;
		}
	}

	@Override
	public final void setPlan(ReadingPlan plan) {
		this.plan = plan;
		synchronized (this) {
			dirtyFlags |= 4L;
		}

		notifyPropertyChanged(124);
		requestRebind();
	}



	static {
		// Fifteen slots, matching the count given to mapBindings; viewsWithIds puts one view id
		// into slot 14.
		includes = new IncludedLayouts(15);
		includes.setIncludes(1, new String[] { "layout_cta" }, new int[] { 12 }, new int[] { 2131558584 });
		includes.setIncludes(3, new String[] { "layout_cta" }, new int[] { 13 }, new int[] { 2131558584 });
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(2131361934, 14);
	}
}
