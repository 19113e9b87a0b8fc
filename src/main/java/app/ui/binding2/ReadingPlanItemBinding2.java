/*
 * Binds one reading plan row from a single ReadingPlan variable. Bit 0x1 marks a new plan and bit
 * 0x2 a full invalidation. executeBindings applies fixed tints and separator backgrounds only
 * under 0x2. It recomputes dates, title, progress fractions, count text and progress visibility
 * whenever either bit is set. The middle and bottom separators receive the elapsed and completed
 * fractions through setFraction.
 */
package app.ui.binding2;


import kotlin.collections.CollectionsKt;
import java.time.OffsetDateTime;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import blueprint.extension.TimeUtils;

import animation.AnimationBinder;
import image.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import navigation.NavigationUi;
import app.facebook.util.ViewVisibilityAdapter;
import viewprops.ViewPropertyBinder;

import iv.dradatia.db.ReadingPlan;

import java.util.Arrays;
import java.util.List;

/**
 * Binding for a reading plan row.
 */
public final class ReadingPlanItemBinding2 extends ReadingPlanBaseBinding2 {

	public static final SparseIntArray viewIdIndexes;

	static {
		// Views with these ids fill slots 10 and 11; mapBindings is given twelve slots and no
		// includes.
		viewIdIndexes = new SparseIntArray();
		viewIdIndexes.put(2131362116, 10);
		viewIdIndexes.put(2131362480, 11);
	}

	public ReadingPlanItemBinding2(View view) {
		this(view, mapBindings(view, 12, null, viewIdIndexes));
	}

	private ReadingPlanItemBinding2(View view, Object[] views) {
		// The base views come from slots 1, 2, 3, 7, 8, 9 and 10; this class keeps slot 0 as the
		// root and slots 4 to 6 as separators.
		super(null, view, (ImageView) views[1], (TextView) views[2], (View) views[10], (TextView) views[8],
				(TextView) views[3], (TextView) views[7], (TextView) views[9]);

		ConstraintLayout description3 = (ConstraintLayout) views[11];
		iconImage.setTag(null);
		titleText.setTag(null);
		dayText.setTag(null);
		rootLayout = (ConstraintLayout) views[0];
		rootLayout.setTag(null);
		separatorTop = (View) views[4];
		separatorTop.setTag(null);
		separatorMiddle = (View) views[5];
		separatorMiddle.setTag(null);
		separatorBottom = (View) views[6];
		separatorBottom.setTag(null);
		countText.setTag(null);
		rangeText.setTag(null);
		progressText.setTag(null);

		setRootTag(view);
		invalidateAll();
	}

	public final ConstraintLayout rootLayout;
	public final View separatorTop;
	public final View separatorMiddle;
	public final View separatorBottom;

	/**
	 * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
	 */
	public long dirtyFlags = -1L;

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Only id 124 is handled, the same id setPlan notifies; other ids return false.
		if (124 == variableId) {
			setPlan((ReadingPlan) variable);
			return true;
		}
		return false;
	}

	@Override
	public final void setPlan(ReadingPlan plan) {
		this.plan = plan;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(124);
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		ReadingPlan plan = this.plan;

		int tint = 0;
		int middleColor = 0;
		int drawable = 0;
		int color = 0;
		int bottomColor = 0;
		// The fixed colours and dimensions are loaded only on full invalidation, the only pass
		// that applies them.
		if ((dirtyFlags & 0x2L) != 0) {
			tint = 2131100490;
			middleColor = 2131100512;
			drawable = 2131165286;
			color = 2130968937;
			bottomColor = 2130968924;
		}

		boolean completed = false;
		int currentDay = 0;
		int totalDays = 0;
		float elapsedFraction = 0.0F;
		float completedFraction = 0.0F;
		float progressPercent = 0.0F;
		String date = null;
		String date1 = null;
		String title = null;
		List<Number> numbers = null;
		int countFormat = 0;
		boolean progressVisible = false;

		if ((dirtyFlags & 0x3L) != 0) {
			// With a null plan every derived value keeps its default: counts and fractions zero,
			// texts null and completed false. The progress text then stays visible, and the count
			// text is formatted from 0, 0 and 0.0.
			if (plan != null) {
				currentDay = plan.getCurrentDay();
				date = TimeUtils.format(plan.startedAt, "MMM dd, yyyy");
				// This is float division, so a plan with 3 of 10 days completed gives 0.3. A total
				// of zero days gives NaN or infinity rather than an exception.
				completedFraction = (float) plan.getCompletedDays() / (float) plan.getTotalDays();
				// The end date counts the start day itself, so a 7-day plan ends 6 days after its
				// start date.
				OffsetDateTime offsetDateTime = plan.getStartDate().plusDays(plan.getTotalDays() - 1);
				date1 = TimeUtils.format(offsetDateTime, "MMM dd, yyyy");
				title = plan.book;
				elapsedFraction = (float) plan.getElapsedDays() / (float) plan.getTotalDays();
				totalDays = plan.getTotalDays();
				// The same ratio is scaled to a percent, so 3 of 10 days gives 30.0.
				progressPercent = 100 * ((float) plan.getCompletedDays() / plan.getTotalDays());
				completed = plan.isCompleted();
			}
			// The list carries currentDay, totalDays and progressPercent in that order, for the
			// countFormat constant set below.
			numbers = CollectionsKt.listOf(Arrays.copyOf(new Number[]{
				currentDay, totalDays, progressPercent
			}, 3));
			countFormat = 2132017172;
			// The progress text is shown only for plans not yet completed.
			progressVisible = !completed;
		}

		if ((dirtyFlags & 0x2L) != 0) {
			AnimationBinder.bind(this.iconImage, true, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
			ImageBindingAdapter.setTint(this.iconImage, tint);
			ViewPropertyBinder.bind(this.rootLayout, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
					null, null, null, null, null, null, null, null, null, null, null, null, true, null, null, null);
			AnimationBinder.setBackground(this.separatorTop, null, null, null, null, null, color, null, null, null, Integer.valueOf((int) 6), null, null, null, null, null, null);
			AnimationBinder.setBackground(this.separatorMiddle, null, null, null, null, null, middleColor, null, null, null, Integer.valueOf((int) 6), null, null, null, null, null, null);
			AnimationBinder.setBackground(this.separatorBottom, null, null, null, null, null, bottomColor, null, null, null, Integer.valueOf((int) 6), null, null, null, null, null, null);
			AnimationBinder.setBackground(this.progressText, true, null, null, null, null, color, null, null, Integer.valueOf(drawable), null, null, null, null, null, null, null);
		}

		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.titleText, title);
			NavigationUi.setText(this.dayText, date1, null, null, null);
			ViewVisibilityAdapter.setFraction(this.separatorMiddle, elapsedFraction, null);
			ViewVisibilityAdapter.setFraction(this.separatorBottom, completedFraction, null);
			NavigationUi.setText(this.countText, null, countFormat, null, numbers);
			NavigationUi.setText(this.rangeText, date, null, null, null);
			this.progressText.setVisibility(com.facebook.imagepipeline.nativecode.BindingConversions.convertBooleanToVisibility(progressVisible));
		}
	}
}
