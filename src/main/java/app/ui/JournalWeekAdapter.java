/*
 * Pager adapter that creates one TreeListScreen per week, ordered oldest first so the last
 * position is the week containing `startTime`. Each page gets its position, its week's time, the
 * `notYetAmen` flag and an ad unit. The ad units are cycled round-robin from a list built lazily
 * on first use.
 */
package app.ui;

import java.time.OffsetDateTime;
import java.time.temporal.WeekFields;

import iv.dradatia.ui.dest.JournalListFragment;

import java.util.List;

import androidx.fragment.app.Fragment;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ads.core.ActionKind;
import kotlin.LazyKt;
import app.bible.UiAction;

import blueprint.extension.ChannelRegistrar;

import kotlin.Pair;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class JournalWeekAdapter extends FragmentStateAdapter {
    public final OffsetDateTime startTime;
    public final int weekCount;
    public final boolean notYetAmen;
    public final int weekOffset;
    public final Lazy adUnits;

    public JournalWeekAdapter(JournalListFragment fragment, OffsetDateTime startTime, int weekCount, boolean notYetAmen, int weekOffset) {
        super(fragment);
        this.startTime = startTime;
        this.weekCount = weekCount;
        this.notYetAmen = notYetAmen;
        this.weekOffset = weekOffset;
        // The ad-unit list is built on the first `getValue` call, which is the first page
        // creation, and then reused by every page.
        adUnits = LazyKt.lazy(new UiAction(8, this));
    }

    @Override
    public final Fragment createFragment(int position) {
        WeekFields weekFields = TreeListScreen.WEEK_FIELDS;
        // Positions count forward to the newest week. With `weekCount` 5, position 0 goes 4 weeks
        // back and position 4 is `startTime` itself.
        long weeksAgo = weekCount - 1 - position;
        OffsetDateTime time = startTime.minusWeeks(weeksAgo);
        Intrinsics.checkNotNullExpressionValue(time, "minusWeeks(...)");
        Lazy adUnitsLazy = this.adUnits;
        // Ad units repeat by position modulo the list size. With 3 units, position 4 gets index 1.
        ActionKind adUnit = (ActionKind) ((List) adUnitsLazy.getValue()).get(position % ((List) adUnitsLazy.getValue()).size());
        Intrinsics.checkNotNullParameter(adUnit, "adUnit");
        TreeListScreen screen = new TreeListScreen();
        Integer positionValue = position;
        Pair positionPair = new Pair("WEEK_POSITION_KEY", positionValue);
        Pair timePair = new Pair("NOW_DAY_OF_WEEK_KEY", time);
        Boolean notYet = notYetAmen;
        // The fragment reads its inputs back from these argument keys, so changing a key string
        // here means changing it where the arguments are read.
        ChannelRegistrar.setArguments(screen, positionPair, timePair, new Pair("NOT_YET_AMEN_KEY", notYet), new Pair("ADUNIT_KEY", adUnit));
        return screen;
    }

    @Override
    public final int getItemCount() {
        // The page count is exactly `weekCount`, so 0 gives an empty pager.
        return weekCount;
    }
}
