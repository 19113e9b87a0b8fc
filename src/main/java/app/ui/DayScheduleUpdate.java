/*
 * Renders a week of DayRecord entries each time a list is emitted. It counts the completed days,
 * marks each weekday circle, publishes the list to the DataHolder, moves the pager to the index
 * for that count, and may play a cross-fade between two icons. invoke goes through create, which
 * copies the shared bindings, store and TreeListScreen into a fresh instance holding the list;
 * invokeSuspend then does the work. The fade compares amen times with the shared
 * JournalDialogHelper.updatedAt and then moves that value to now.
 */
package app.ui;


import kotlin.collections.CollectionsKt;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.view.View;

import app.bible.DayRecord;
import app.dradatia.tasks.JournalDialogHelper;
import app.dispatch2.ResultUtils;
import app.ui.binding2.DayCircleBinding;
import app.ui.binding2.JournalPagerBinding;
import blueprint.extension.DataHolder;
import blueprint.extension.TimeExtensions;
import durations.DurationOps;
import durations.TimeScale;
import iv.dradatia.db.DailyDevotionAmen;
import iv.dradatia.db.DailyPrayerAmen;
import timing.TimeUtil;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.NoWhenBranchMatchedException;

public final class DayScheduleUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DayCircleBinding[] dayAdapters;
    public final JournalPagerBinding layout;
    public Object schedules;
    public final TreeListScreen viewModel;
    public final DataHolder store;

    public DayScheduleUpdate(DataHolder adCallbackAdapter, JournalPagerBinding journalPagerBinding, TreeListScreen treeListScreen, DayCircleBinding[] dayCircleBindings, Continuation continuation) {
        super(2, continuation);
        this.store = adCallbackAdapter;
        this.layout = journalPagerBinding;
        this.viewModel = treeListScreen;
        this.dayAdapters = dayCircleBindings;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((DayScheduleUpdate) create((Continuation) continuation, (List) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        DayScheduleUpdate dayScheduleUpdate = new DayScheduleUpdate(this.store, this.layout, this.viewModel, this.dayAdapters, continuation);
        dayScheduleUpdate.schedules = value;
        return dayScheduleUpdate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        List list = (List) this.schedules;
        OffsetDateTime devotionAmenAt = null;
        int doneCount;
        // An empty list counts as zero; a null list skips this branch and fails at iterator(), so
        // the emitted list must not be null.
        if (list != null && list.isEmpty()) {
            doneCount = 0;
        } else {
            Iterator it = list.iterator();
            doneCount = 0;
            while (it.hasNext()) {
                // ++doneCount turns negative only on int overflow, which is reported through
                // throwCountOverflow instead of wrapping.
                if (((DayRecord) it.next()).isDone() && ++doneCount < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        // One more than the done count, so 3 finished days give 4; the pager's selected index
        // comes from this value.
        int selectedCount = doneCount + 1;
        for (DayRecord record : (List<DayRecord>) list) {
            DayOfWeek dayOfWeek = record.date.getDayOfWeek();
            Intrinsics.checkNotNullExpressionValue(dayOfWeek, "getDayOfWeek(...)");
            int marker = TimeExtensions.marker;
            // Sunday takes index 0, Monday to Saturday 1 to 6
            int dayIndex;
            switch (dayOfWeek) {
                case MONDAY:
                    dayIndex = 1;
                    break;
                case TUESDAY:
                    dayIndex = 2;
                    break;
                case WEDNESDAY:
                    dayIndex = 3;
                    break;
                case THURSDAY:
                    dayIndex = 4;
                    break;
                case FRIDAY:
                    dayIndex = 5;
                    break;
                case SATURDAY:
                    dayIndex = 6;
                    break;
                case SUNDAY:
                    dayIndex = 0;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // dayAdapters needs at least seven entries; if two records fall on the same weekday,
            // the later one decides that circle.
            this.dayAdapters[dayIndex].setSelected(record.isDone());
        }
        // The DataHolder gets the list before the early return below, so it is updated on every
        // emission.
        this.store.setValue(list);
        int selectedIndex = TreeListScreen.indexFor(selectedCount);
        JournalPagerBinding journalPagerBinding = this.layout;
        journalPagerBinding.setSelectedIndex(selectedIndex);
        View weekIcon = journalPagerBinding.weekIcon;
        View mondayIcon = journalPagerBinding.mondayIcon;
        // Searches from the end, so the last record matching today wins; if none
        // matches, the result is null.
        ListIterator listIterator = list.listIterator(list.size());
        Object found;
        do {
            if (!listIterator.hasPrevious()) {
                found = null;
                break;
            }
            found = listIterator.previous();
        } while (!((DayRecord) found).date.equals((LocalDate) this.viewModel.today.getValue()));
        DayRecord todayRecord = (DayRecord) found;
        // Resets to full opacity so the icon stays visible on every path that skips the animation.
        mondayIcon.setAlpha(1.0f);
        if (selectedCount > 0) {
            boolean active = JournalDialogHelper.active;
            if (todayRecord != null) {
                DailyPrayerAmen dailyPrayerAmen = todayRecord.prayerAmen;
                DailyDevotionAmen dailyDevotionAmen = todayRecord.devotionAmen;
                // The fade is considered only when today's record is done and at least one of its
                // two amens is still missing; otherwise nothing more happens.
                if ((dailyDevotionAmen == null || dailyPrayerAmen == null) && todayRecord.isDone()) {
                    OffsetDateTime prayerAmenAt;
                    if (dailyPrayerAmen != null) {
                        prayerAmenAt = dailyPrayerAmen.amenAt;
                    } else {
                        prayerAmenAt = null;
                    }
                    // Only animate when an amen was recorded within the last few seconds
                    if (prayerAmenAt == null || prayerAmenAt.until(JournalDialogHelper.updatedAt, ChronoUnit.SECONDS) > 3L) {
                        if (dailyDevotionAmen != null) {
                            devotionAmenAt = dailyDevotionAmen.amenAt;
                        }
                        if (devotionAmenAt == null || devotionAmenAt.until(JournalDialogHelper.updatedAt, ChronoUnit.SECONDS) > 3L) {
                            return Unit.INSTANCE;
                        }
                    }
                    // The previous index uses doneCount, one less than the count behind the
                    // selected index; for example, 3 and 4.
                    journalPagerBinding.setPreviousIndex(TreeListScreen.indexFor(doneCount));
                    mondayIcon.setAlpha(0.0f);
                    weekIcon.setAlpha(1.0f);
                    int durationMarker = DurationOps.marker;
                    // 1.5 seconds becomes 1500 ms: weekIcon fades out over 1500 ms, then
                    // mondayIcon fades in over the next 1500 ms, about 3 seconds in all.
                    long delay = DurationOps.toMillis(TimeUtil.toDuration(1.5, TimeScale.SECONDS));
                    weekIcon.animate().alpha(0.0f).setDuration(delay).start();
                    mondayIcon.animate().alpha(1.0f).setStartDelay(delay).setDuration(delay).start();
                    // Moving updatedAt to now means a later emission measures the same amen times
                    // against this moment, so the fade does not replay once more than 3 seconds
                    // have passed.
                    JournalDialogHelper.updatedAt = TimeExtensions.now();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
