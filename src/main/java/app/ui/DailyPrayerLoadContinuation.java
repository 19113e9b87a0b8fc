/*
 * On each emitted list of prayer records, finds today's record, marks the card done or not, and
 * stores a share action. The action goes into a shared ObjectRef rather than being returned, so
 * whoever holds that reference gets the action built from the latest list. invoke runs a fresh
 * copy made by create, which keeps the list in items, and returns Unit.
 */
package app.ui;

import java.time.LocalDate;

import kotlin.ResultKt;
import kotlin.jvm.internal.Ref.ObjectRef;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.ui.binding2.TodayCardBinding;
import iv.dradatia.db.DailyPrayerAmen;
import iv.dradatia.ui.dest.TodayFragment;

import java.util.Iterator;
import java.util.List;

public final class DailyPrayerLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final ObjectRef $dailyPrayerAction;
    public final TodayCardBinding $viewBinding;
    public final LocalDate $today;
    public final TodayFragment $this_launch;

    public DailyPrayerLoadContinuation(Continuation continuation, ObjectRef objectRef, TodayFragment todayFragment, LocalDate localDate, TodayCardBinding todayCardBinding) {
        super(2, continuation);
        this.$dailyPrayerAction = objectRef;
        this.$viewBinding = todayCardBinding;
        this.$today = localDate;
        this.$this_launch = todayFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DailyPrayerLoadContinuation dailyPrayerLoadContinuation = (DailyPrayerLoadContinuation) create((Continuation) obj2, (List) obj);
        Unit unit = Unit.INSTANCE;
        dailyPrayerLoadContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        DailyPrayerLoadContinuation dailyPrayerLoadContinuation = new DailyPrayerLoadContinuation(continuation, this.$dailyPrayerAction, this.$this_launch, this.$today, this.$viewBinding);
        dailyPrayerLoadContinuation.items = obj;
        return dailyPrayerLoadContinuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Iterator it = ((List) this.items).iterator();
        Object found;
        // Linear search for the first record whose creation time falls on today's local date; if
        // none matches, or the list is empty, found ends as null.
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            // Only the date part of createdAt is compared, so a record from any time of day today
            // matches.
            if (Intrinsics.areEqual(((DailyPrayerAmen) found).createdAt.toLocalDate(), this.$today)) {
                break;
            }
        }
        DailyPrayerAmen dailyPrayerAmen = (DailyPrayerAmen) found;
        TodayCardBinding todayCardBinding = this.$viewBinding;
        // The share action is built even when no record was found, and receives null in that case.
        ShareImageAction shareImageAction = new ShareImageAction(this.$this_launch, dailyPrayerAmen, todayCardBinding, 1);
        this.$dailyPrayerAction.element = shareImageAction;
        // The done state follows the search: a match marks the prayer done, and no match clears
        // it.
        todayCardBinding.setPrayerDone(dailyPrayerAmen != null);
        return Unit.INSTANCE;
    }
}
