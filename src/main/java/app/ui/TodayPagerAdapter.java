/*
 * A FragmentStateAdapter over a fixed list of page fragments built once in each constructor: two
 * pages for the Today screen and four each for the check-in, night-prayer and today-devotion
 * screens. variant records which constructor ran, but every branch of createFragment and
 * getItemCount does the same list lookup. So the item count is always the list size, and each page
 * comes straight from the list by position.
 */
package app.ui;


import kotlin.collections.CollectionsKt;
import iv.dradatia.ui.dest.CheckInFragment;
import iv.dradatia.ui.dest.NightPrayerFragment;
import iv.dradatia.ui.dest.TodayDevotionFragment;
import iv.dradatia.ui.dest.TodayFragment;

import java.util.List;

import base.ActionSheet;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class TodayPagerAdapter extends FragmentStateAdapter {
    public final int variant;
    public final List pages;

    public TodayPagerAdapter(TodayFragment todayFragment) {
        super(todayFragment);
        this.variant = 3;
        // The fragments are created once, here, and the same instances are handed back on every
        // request.
        this.pages = CollectionsKt.listOf(new ActionSheet[]{new DevotionDetailFragment(), new ListScreenFragment()});
    }

    @Override
    public final Fragment createFragment(int i) {
        switch (this.variant) {
            case 0:
                // The position must be below pages.size(), or get throws
                // IndexOutOfBoundsException.
                return (Fragment) this.pages.get(i);
            case 1:
                return (Fragment) this.pages.get(i);
            case 2:
                return (Fragment) this.pages.get(i);
            default:
                return (Fragment) this.pages.get(i);
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.variant) {
            case 0:
                return this.pages.size();
            case 1:
                return this.pages.size();
            case 2:
                return this.pages.size();
            default:
                return this.pages.size();
        }
    }

    public TodayPagerAdapter(CheckInFragment checkInFragment) {
        super(checkInFragment);
        this.variant = 0;
        this.pages = CollectionsKt.listOf(new ActionSheet[]{new HabitListFragment(), new CheckInSummaryFragment(), new DevotionFragment(), new ReminderListFragment()});
    }

    public TodayPagerAdapter(NightPrayerFragment nightPrayerFragment) {
        super(nightPrayerFragment);
        this.variant = 1;
        this.pages = CollectionsKt.listOf(new ActionSheet[]{new BookmarkFragment(), new ListScreen(), new ViewModelFragment(), new NightPrayerListFragment()});
    }

    public TodayPagerAdapter(TodayDevotionFragment todayDevotionFragment) {
        super(todayDevotionFragment);
        this.variant = 2;
        this.pages = CollectionsKt.listOf(new ActionSheet[]{new SecondaryViewModelFragment(), new TransitionFragment(), new NightPrayerFragment2(), new AmenListFragment()});
    }
}
