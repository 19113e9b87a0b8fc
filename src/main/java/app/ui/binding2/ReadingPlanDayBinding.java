/*
 * Binds one page of a reading-plan day view from a ReadingPlan and a position index. The setters
 * mark bit 1 or 2 and request a rebind. executeBindings derives the day count from the plan's
 * chapter range and compares the position with it: inside the range it shows the title and day
 * labels, past it the progress label. A full rebind also applies fixed tints and button styling,
 * and plan changes refresh the progress text and the pager's offscreen limit.
 */
package app.ui.binding2;


import kotlin.collections.CollectionsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.imagepipeline.nativecode.BindingConversions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import animation.AnimationBinder;
import binding.BindingRef;
import image.ImageBindingAdapter;
import navigation.NavigationUi;
import viewprops.ViewPropertyBinder;

import iv.dradatia.db.ReadingPlan;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public final class ReadingPlanDayBinding extends PlanDetailBinding {

    /**
     * Maps one view id to slot 9, which is passed to the base class as a plain View.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView dayLabel;
    @NonNull
    public final TextView progressLabel;
    // Bits: 1 plan, 2 position, 4 full rebind.
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362116, 9);
    }

    public ReadingPlanDayBinding(@NonNull View view) {
        // Ten slots, 0 to 9. Slot 0 is the ConstraintLayout root, which only has its tag cleared
        // and is not kept.
        this(view, BindingRef.mapBindings(view, 10, null, sViewsWithIds));
    }

    private ReadingPlanDayBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[3], (ImageView) bindings[1], (View) bindings[9], (FloatingActionButton) bindings[8], (FloatingActionButton) bindings[7], (ImageView) bindings[5], (ViewPager2) bindings[6]);
        // -1 is replaced by bit 4 in invalidateAll at the end, so the first pass is a full rebind.
        this.mDirtyFlags = -1L;
        this.titleView.setTag((Object) null);
        this.iconView.setTag((Object) null);
        ConstraintLayout root = (ConstraintLayout) bindings[0];
        root.setTag((Object) null);
        this.dayLabel = (TextView) bindings[2];
        this.dayLabel.setTag((Object) null);
        this.progressLabel = (TextView) bindings[4];
        this.progressLabel.setTag((Object) null);
        this.addButton.setTag((Object) null);
        this.removeButton.setTag((Object) null);
        this.imageView.setTag((Object) null);
        this.pager.setTag((Object) null);
        this.bindRoot(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        Integer spacing = 32;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        @Nullable
        ReadingPlan plan = this.plan;
        int position = this.position;
        // Bit 4 comes only from invalidateAll and selects the fixed tint and margin ids.
        long initFlags = 4L & dirtyFlags;
        int iconTintRes;
        int imageTintRes;
        int buttonMarginRes;
        if (initFlags != 0L) {
            iconTintRes = 2131100490;
            imageTintRes = 2131100493;
            buttonMarginRes = 2131165307;
        } else {
            iconTintRes = 0;
            imageTintRes = 0;
            buttonMarginRes = 0;
        }

        // 5 is 4|1: the progress text and the pager limit depend on the plan alone, not on
        // position.
        long planFlags = 5L & dirtyFlags;
        int progressTextRes = planFlags != 0L ? 2132017169 : 0;
        // 7 covers plan, position and full rebind. Whenever the 5 mask is set this one is set too,
        // so targetPage and dayCount are filled before the plan block below uses them.
        long bindFlags = dirtyFlags & 7L;
        boolean isHidden;
        List dayArgs;
        List titleArgs;
        int targetPage;
        int dayTextRes;
        boolean isVisibleTitle;
        int dayCount;
        if (bindFlags != 0L) {
            String planName;
            int startDay;
            // A null plan gives zero days, so every position counts as past the end.
            if (plan != null) {
                targetPage = plan.getCompletedDays();
                planName = plan.book;
                // The chapter range is inclusive, so chapters 1 to 3 give dayCount 3.
                dayCount = plan.endChapter() - plan.startChapter() + 1;
                startDay = plan.startChapter();
            } else {
                planName = null;
                startDay = 0;
                targetPage = 0;
                dayCount = 0;
            }

            // Worked example: a plan from chapter 5 to 9 has dayCount 5. At position 2, nextPage
            // is 3, isHidden is false, isVisibleTitle is true and savedPosition is 7. At position
            // 5, isHidden becomes true.
            int nextPage = position + 1;
            isHidden = position >= dayCount;
            // isVisibleTitle is always the negation of isHidden: the title and day label show
            // inside the plan, and the progress label shows past it.
            isVisibleTitle = dayCount > position;
            int savedPosition = startDay + position;
            // The day text arguments are completed days, the 1-based page number and the day
            // count, in that order.
            dayArgs = CollectionsKt.listOf(Arrays.copyOf(new Integer[]{Integer.valueOf(targetPage), Integer.valueOf(nextPage), Integer.valueOf(dayCount)},
                    3));
            // Through the "%s %d" pattern, the title becomes the book name followed by
            // startChapter plus position, for example the book and 7 in the case above.
            titleArgs = CollectionsKt.listOf(Arrays.copyOf(new Serializable[]{planName, Integer.valueOf(savedPosition)}, 2));
            dayTextRes = 2132017170;
        } else {
            dayTextRes = 0;
            titleArgs = null;
            dayArgs = null;
            isVisibleTitle = false;
            dayCount = 0;
            isHidden = false;
            targetPage = 0;
        }

        if (bindFlags != 0L) {
            this.titleView.setVisibility(BindingConversions.convertBooleanToVisibility(isVisibleTitle));
            NavigationUi.setFormattedText(this.titleView, "%s %d", null, null, titleArgs);
            this.dayLabel.setVisibility(BindingConversions.convertBooleanToVisibility(isVisibleTitle));
            NavigationUi.setFormattedText(this.dayLabel, null, dayTextRes, null, dayArgs);
            // The progress label shows only when position is at or beyond dayCount.
            this.progressLabel.setVisibility(BindingConversions.convertBooleanToVisibility(isHidden));
        }

        // Fixed tints and a button spacing of 32 apply once per full rebind. The add and remove
        // buttons take the same margin id in different argument positions.
        if (initFlags != 0L) {
            ImageView icon = this.iconView;
            Boolean enabled = Boolean.TRUE;
            AnimationBinder.bindAttributes(icon, enabled, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null);
            ImageBindingAdapter.setTintRes(this.iconView, iconTintRes);
            ViewPropertyBinder.applyProperties(this.addButton, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, buttonMarginRes, null, null,
                    null, null, null, null, null, spacing, null, null, null, enabled,
                    null, null);
            ViewPropertyBinder.applyProperties(this.removeButton, buttonMarginRes, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, spacing, null, null, null, enabled,
                    null, null);
            AnimationBinder.bindAttributes(this.imageView, enabled, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null);
            ImageBindingAdapter.setTintRes(this.imageView, imageTintRes);
        }

        if (planFlags != 0L) {
            // Completed days are the single format argument of the progress text.
            NavigationUi.setFormattedText(this.progressLabel, null, progressTextRes, targetPage, null);
            // The limit equals the plan length so every day page stays alive; with a null plan
            // (0 days, which ViewPager2 rejects) the pager keeps its default.
            this.pager.setOffscreenPageLimit(dayCount > 0 ? dayCount : ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any bit still set, including one added after the last snapshot, means a rebind is
        // pending.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing drops pending bits in favour of the full-rebind bit,
            // which both the 5 and 7 masks include.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only ids 124 and 20 are handled. Position is unboxed, so a null value throws
        // NullPointerException.
        boolean handled = true;
        if (124 == variableId) {
            this.setPlan((ReadingPlan) variable);
        } else if (20 == variableId) {
            this.setPosition((Integer) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Bit 2 is only in the 7 mask, so a position change redraws the titles and visibility but not
     * the progress text or the pager limit.
     */
    @Override
    public final void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(20);
        this.requestRebind();
    }

    /**
     * Bit 1 is in both the 5 and 7 masks, so it refreshes every plan-dependent view.
     */
    @Override
    public final void setPlan(@Nullable ReadingPlan plan) {
        this.plan = plan;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(124);
        this.requestRebind();
    }
}
