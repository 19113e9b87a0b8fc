/*
 * Abstract binding base that keeps seven view references for a reading-plan layout and a
 * ReadingPlan variable; setPlan is left to subclasses.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import binding.BindingRef;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import iv.dradatia.db.ReadingPlan;

public abstract class ReadingPlanBaseBinding2 extends BindingRef {
	public ReadingPlan plan;
	public final ImageView iconImage;
	public final TextView titleText;
	public final View divider;
	public final TextView dayText;
	public final TextView countText;
	public final TextView rangeText;
	public final TextView progressText;

	/**
	 * Stores the views exactly as passed; unlike the other bases in this package, it gives the
	 * superclass 0 as the first argument.
	 */
	public ReadingPlanBaseBinding2(DataBindingComponent bindingComponent, View root, ImageView iconImage, TextView titleText, View divider, TextView dayText, TextView countText, TextView rangeText, TextView progressText) {
		super(0, root, bindingComponent);
		this.iconImage = iconImage;
		this.titleText = titleText;
		this.divider = divider;
		this.dayText = dayText;
		this.countText = countText;
		this.rangeText = rangeText;
		this.progressText = progressText;
	}

	public abstract void setPlan(ReadingPlan value);
}
