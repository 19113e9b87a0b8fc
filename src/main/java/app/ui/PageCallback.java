/*
 * Each instance acts for the pager its kind picks, and owner and delegate change type with it.
 * Kind 0 takes a LambdaDispatcher and a ChapterPagerAdapter and reports the selected chapter. Kind
 * 1 takes a PlanDetailBinding and a ReadingPlanReadFragment, toggles the add and remove buttons
 * and stores the position. Kind 2 takes a LinearLayoutManager and a PageTransformer and transforms
 * visible pages while scrolling.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.PlanDetailBinding;
import app.dispatch.LambdaDispatcher;
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;
import androidx.viewpager2.widget.ViewPager2.PageTransformer;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import iv.dradatia.db.ReadingPlan;
import iv.dradatia.ui.dest.ReadingPlanReadFragment;

/**
 * One callback class serves three pagers, chosen by kind: 0 chapter pager, 1 reading plan pages, 2
 * page transformer hooked to a LinearLayoutManager.
 */
public final class PageCallback extends OnPageChangeCallback {

    public final int kind;
    public final Object owner;
    /**
     * Not final: the layout-manager constructor leaves it null, and onPageScrolled does nothing
     * until a PageTransformer is assigned.
     */
    public Object delegate;

    public PageCallback(Object owner, int kind, Object delegate) {
        this.kind = kind;
        this.owner = owner;
        this.delegate = delegate;
    }
    public PageCallback(LinearLayoutManager layoutManager) {
        this.kind = 2;
        this.owner = layoutManager;
    }


    private void onScrollIdle(int i) {
    }


    private void onScrollSettling(int i) {
    }


    @Override // ViewPager2.OnPageChangeCallback
    public void onPageScrollStateChanged(int state) {
        switch (this.kind) {
            case 0:
            default:
            case 1:
                break;
        }
    }

    @Override // ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i) {
        switch (this.kind) {
            case 0:
                LambdaDispatcher dispatcher = (LambdaDispatcher) this.owner;
                ChapterPagerAdapter adapter = (ChapterPagerAdapter) this.delegate;
                dispatcher.invoke(adapter.chapters.get(i));
                return;
            case 1:
                PlanDetailBinding planDetailBinding = (PlanDetailBinding) this.owner;
                FloatingActionButton floatingActionButton = planDetailBinding.removeButton;
                boolean isLastPage = false;
                // The remove button is hidden only on the first page.
                if (i == 0) {
                    floatingActionButton.hide();
                } else {
                    floatingActionButton.show();
                }
                // The plan is read from the fragment's arguments on every selection, not cached
                // here.
                ReadingPlan readingPlan = ((ReadingPlanReadFragment) this.delegate).getArgs().readingPlan;
                // Pages run from 0 to endChapter - startChapter + 1, so a day of chapters 1 to 7 has
                // its finish page at 7, where the add button is hidden.
                if (i == (readingPlan.endChapter() - readingPlan.startChapter()) + 1) {
                    isLastPage = true;
                }
                FloatingActionButton floatingActionButton2 = planDetailBinding.addButton;
                if (isLastPage) {
                    floatingActionButton2.hide();
                } else {
                    floatingActionButton2.show();
                }
                // The binding keeps the selected position for its own use.
                planDetailBinding.setPosition(i);
                return;
            default:
                return;
        }
    }

    @Override // ViewPager2.OnPageChangeCallback
    public void onPageScrolled(int i, float f, int i2) {
        switch (this.kind) {
            case 2:
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) this.owner;
                if (((PageTransformer) this.delegate) != null) {
                    // Each child gets its page position minus the selected page, less the offset:
                    // with page 2 selected at offset 0.25, the child at 3 gets 0.75 and the child
                    // at 2 gets -0.25.
                    float negativeOffset = -f;
                    for (int i3 = 0; i3 < linearLayoutManager.getChildCount(); i3++) {
                        View child = linearLayoutManager.getChildAt(i3);
                        if (child == null) {
                            // A missing child throws instead of being skipped, so every visible
                            // page gets a transform.
                            throw new IllegalStateException("LayoutManager returned a null child at pos " + i3 + "/" + linearLayoutManager.getChildCount() + " while transforming pages");
                        }
                        int relativePosition = linearLayoutManager.getPosition(child) - i;
                        ((PageTransformer) this.delegate).transformPage(child, negativeOffset + relativePosition);
                    }
                    return;
                }
                return;
        }
    }
}
