/*
 * Declares the plan detail binding. It holds the title, icon, divider, add and remove buttons,
 * image and pager views in final fields, and leaves to a subclass how plan and position are bound.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import binding.BindingRef;

import iv.dradatia.db.ReadingPlan;

public abstract class PlanDetailBinding extends BindingRef {

	public final TextView titleView;
	public final ImageView iconView;
	public final View dividerView;
	public final FloatingActionButton addButton;
	public final FloatingActionButton removeButton;
	public final ImageView imageView;
	public final ViewPager2 pager;

	/**
	 * The first parameter is named parent, but it is the DataBindingComponent handed to
	 * BindingRef.
	 */
	public PlanDetailBinding(DataBindingComponent parent, View view, TextView titleView, ImageView iconView, View dividerView, FloatingActionButton addButton, FloatingActionButton removeButton, ImageView imageView, ViewPager2 pager) {
		super(0, view, parent);
		this.titleView = titleView;
		this.iconView = iconView;
		this.dividerView = dividerView;
		this.addButton = addButton;
		this.removeButton = removeButton;
		this.imageView = imageView;
		this.pager = pager;
	}

	/**
	 * The current bound plan and page position, written by the subclass's setters.
	 */
	public ReadingPlan plan;

	public int position;

	public abstract void setPosition(int position);

	public abstract void setPlan(ReadingPlan plan);
}
