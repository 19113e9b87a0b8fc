/*
 * On each emitted list of devotion records, may attach a layout listener to the devotion view. It
 * then finds the record created today, stores a share action for it in a shared ObjectRef, and
 * sets the card's done state. The share action also receives the list size as its position. invoke
 * runs a fresh copy from create, which keeps the list in items, and returns Unit.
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

import android.view.View;

import app.dradatia.tasks.JournalDialogHelper;
import app.prefs.DataStore;
import app.ui.binding2.TodayCardBinding;
import iv.dradatia.db.DailyDevotionAmen;
import iv.dradatia.ui.dest.TodayFragment;
import content.ContentCategory;

import java.util.Iterator;
import java.util.List;

public final class DevotionLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final TodayCardBinding $button;
    public final ObjectRef $dailyDevotionAction;
    public final LocalDate $today;
    public final TodayFragment $this_launch;

    public DevotionLoadContinuation(Continuation continuation, ObjectRef objectRef, TodayFragment todayFragment, LocalDate localDate, TodayCardBinding todayCardBinding) {
        super(2, continuation);
        this.$dailyDevotionAction = objectRef;
        this.$this_launch = todayFragment;
        this.$today = localDate;
        this.$button = todayCardBinding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DevotionLoadContinuation devotionLoadContinuation = (DevotionLoadContinuation) create((Continuation) obj2, (List) obj);
        Unit unit = Unit.INSTANCE;
        devotionLoadContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        DevotionLoadContinuation devotionLoadContinuation = new DevotionLoadContinuation(continuation, this.$dailyDevotionAction, this.$this_launch, this.$today, this.$button);
        devotionLoadContinuation.items = obj;
        return devotionLoadContinuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List list = (List) this.items;
        int size = list.size();
        ContentCategory contentCategory = JournalDialogHelper.category;
        contentCategory.getClass();
        final TodayCardBinding todayCardBinding = this.$button;
        // The layout listener is added only when the journal category is DEVOTION, the night
        // prayer hint flag is set and the list holds exactly one record. For example, a list of
        // two records skips it.
        if (contentCategory == ContentCategory.DEVOTION) {
            DataStore.PREFS.getClass();
            if (DataStore.nightPrayerHintFlag.getValue() && size == 1) {
                final View view = todayCardBinding.devotionView;
                // Registering on the view tree observer defers the listener's work until a layout
                // pass of the devotion view's tree.
                view.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(1, view));
            }
        }
        Iterator it = list.iterator();
        Object found;
        // Same search as for the prayer list: the first record whose creation date equals today
        // wins, and an empty or unmatched list leaves found null.
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (Intrinsics.areEqual(((DailyDevotionAmen) found).createdAt.toLocalDate(), this.$today)) {
                break;
            }
        }
        DailyDevotionAmen dailyDevotionAmen = (DailyDevotionAmen) found;
        // The action is stored even when found is null. A later run then shares with a null
        // devotion, and DailyVerseShareAction looks up no verse.
        DailyVerseShareAction dailyVerseShareAction = new DailyVerseShareAction(this.$this_launch, dailyDevotionAmen, size, todayCardBinding);
        this.$dailyDevotionAction.element = dailyVerseShareAction;
        todayCardBinding.setDevotionDone(dailyDevotionAmen != null);
        return Unit.INSTANCE;
    }
}
