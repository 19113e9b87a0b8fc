/*
 * Binds a reading-plan item whose container includes a plan-reading layout, used as the action
 * row, and an ad wrapper. The constructor maps six views once, hands the icon and the action row
 * to the superclass, and registers both included bindings as contained. setTarget stores a view
 * and marks bit 2. executeBindings styles the icon and the container on a full bind (bit 4),
 * passes the target and whether it is null to the ad wrapper, then runs both included bindings'
 * pending work. invalidateAll, hasPendingBindings and setLifecycleOwner also reach both included
 * bindings.
 */
package app.ui.binding2;

import androidx.lifecycle.LifecycleOwner;
import image.ImageBindingAdapter;
import animation.AnimationBinder;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import adbinding.EpoxyAdWrapperBinding;



import iv.dradatia.R;


import viewprops.ViewPropertyBinder;

public final class PlanReadingBinding extends ImageItemBinding {
	public final LinearLayoutCompat container;
	public final EpoxyAdWrapperBinding planReadingView;
	/**
	 * The six slots match the count passed to mapBindings: root, icon, container, two includes and
	 * plan_info.
	 */
	public static final IncludedLayouts sIncludes = new IncludedLayouts(6);
	public static final SparseIntArray sViewsWithIds;
	public long dirtyFlags = -1L;

	static {
		// Slot 2, the container, holds two includes: the plan layout goes into slot 3 and the ad
		// wrapper into slot 4, each with its own layout resource.
		sIncludes.setIncludes(2
				, new String[] {"layout_plan_reading_plan", "epoxy_ad_wrapper"}
				, new int[] {3, 4}
				, new int[] {2131558597, 2131558486});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.plan_info, 5);
	}

	public PlanReadingBinding(View root) {
		// A Java constructor must call super or this first, so the view array is built as an
		// argument here and mapBindings runs only once.
		this(root, mapBindings(root, 6, sIncludes, sViewsWithIds));
	}

	// Takes the views mapped once by the public constructor.
	private PlanReadingBinding(View root, Object[] bindings) {
		super(null, root, (ImageView) bindings[1],
				(ReadingPlanItemBaseBinding) bindings[3]);

		TextView planInfo = (TextView) bindings[5];

		this.icon.setTag(null);

		((LinearLayoutCompat) bindings[0]).setTag(null);

		this.container = (LinearLayoutCompat) bindings[2];
		this.container.setTag(null);

		planReadingView = (EpoxyAdWrapperBinding) bindings[4];

		if (planReadingView != null) {
			setContainedBinding(planReadingView);
		}
		if (actionRow != null) {
			setContainedBinding(actionRow);
		}

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		// The same spacing value is passed at two positions of bindLayout below.
		Integer spacing = 24;
		long dirtyFlags;
		int iconBGRenderedId;
		int iconTintColor;
		View imageTarget;
		boolean imageTargetIsNull = false;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		imageTarget = target;
		// The icon background and tint resources are used only in the bit-4 branch, so they are
		// left at zero otherwise.
		if ((dirtyFlags & 0x4L) != 0) {
			iconBGRenderedId = 2131165365;
			iconTintColor = 2131100490;
		} else {
			iconBGRenderedId = 0;
			iconTintColor = 0;
		}
		// Bits 2 or 4 (6) forward the target. For example, setTarget(null) leaves flags 2, so the
		// ad wrapper receives a null target and an empty flag of true.
		if (((dirtyFlags & 0x6L) != 0) && (imageTarget == null)) {
			imageTargetIsNull = true;
		}

		if ((dirtyFlags & 0x4L) != 0) {
			AnimationBinder.bind(this.icon, Boolean.TRUE, null,
					null, null, null, null,
					null, null, null, null,
					null, null, null, null,
					null, null);
			ImageBindingAdapter.setTint(this.icon, iconTintColor);
			ViewPropertyBinder.bindLayout(this.container, null
					, null, null, null,
					spacing, null, null,
					20, null, null, null,
					null, null, null, null,
					null, spacing, null, null,
					null, iconBGRenderedId, null, null,
					null, null, null, null,
					null, Boolean.TRUE, null, null, null);
			viewprops.ViewPropertyBinder.setDividers(this.container, null,
					null,
					16, null, null);
		}

		// The ad wrapper's values change only here, so setting a new target reaches it only
		// through this binding.
		if ((dirtyFlags & 0x6) != 0) {
			this.planReadingView.setTargetView(imageTarget);
			this.planReadingView.setTargetEmpty(imageTargetIsNull);
		}
		// Both included bindings run their own pending work on every pass, whatever this binding's
		// flags are, because their dirty state is kept separately.
		this.actionRow.executePendingBindings();
		this.planReadingView.executePendingBindings();

	}

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending when this binding has dirty bits or either included binding reports
            // pending work.
            if (this.dirtyFlags != 0L) return true;
        }
        if (actionRow.hasPendingBindings()) return true;
        if (planReadingView.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are replaced with 4, which reaches both branches (4 and 6), before both
            // included bindings are invalidated.
            dirtyFlags = 4L;
        }

        actionRow.invalidateAll();

        planReadingView.invalidateAll();

        requestRebind();

    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        actionRow.setLifecycleOwner(lifecycleOwner);

        planReadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // Only variable 185, the target view, is accepted. Every other id returns false and leaves
        // the state unchanged.
        if (185 == variableId) {
            setTarget((android.view.View) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTarget(android.view.View target) {
        this.target = target;

        synchronized (this) {
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(185);

        requestRebind();
    }
}
