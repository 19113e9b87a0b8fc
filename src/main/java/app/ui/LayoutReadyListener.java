/*
 * A global layout listener that runs a one-time view action once layout has happened, chosen by
 * caseIndex: 0 reveals the items of an EpoxyRecyclerView, and 1 animates a ViewPager2 to page 1.
 * The view's concrete type must match the chosen case, because each branch casts it.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import blueprint.extension.ChannelRegistrar;
import blueprint.extension.IndexedAction;
import com.airbnb.epoxy.EpoxyRecyclerView;
import content.ContentCategory;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int caseIndex;
    public final View view;

    public LayoutReadyListener(int caseIndex, View view) {
        this.caseIndex = caseIndex;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        int caseIndex = this.caseIndex;
        View view = this.view;
        switch (caseIndex) {
            case 0:
                // The listener removes itself first because global layout fires on every layout
                // pass; without this, the reveal would repeat.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ChannelRegistrar.revealItems((EpoxyRecyclerView) view);
                break;

            case 1: {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewPager2 viewPager2 = (ViewPager2) view;
                Intrinsics.checkNotNull(viewPager2);
                ContentCategory category = ContentCategory.DEVOTION;
                Duration.Companion durationCompanion = Duration.Companion;
                // 2.5 seconds, passed to animatePage together with target page 1, an
                // accelerate-decelerate interpolator, the range 0 to 1, IndexedAction(5) and
                // PagerCallback.afterScroll.
                long duration = DurationKt.toDuration(2.5, DurationUnit.SECONDS);
                PagerCallback callback = PagerCallback.afterScroll;
                ChannelRegistrar.animatePage(viewPager2, 1, duration, new AccelerateDecelerateInterpolator(),
                        new float[]{0.0F, 1.0F}, new IndexedAction(5), callback);
                break;
            }

            default: {
                RecyclerView recyclerView = (RecyclerView) view;
                break;
            }
        }
    }
}
