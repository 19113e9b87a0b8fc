/*
 * Coroutine body that puts a click handler on the root view of an AdWrapperBaseBinding. The
 * handler is built from the two DailyPrayerAmen values and the ListScreenFragment held in the
 * fields. invoke makes a fresh copy through create and runs it with Unit. invokeSuspend calls
 * throwOnFailure on the resume value before doing anything else.
 */
package app.ui;

import suspending.SuspendLambda;

import functions.SuspendFunction2;

import coroutines.context.Continuation2;

import app.ui.binding2.AdWrapperBaseBinding;

import blueprint.extension.ChannelRegistrar;

import iv.dradatia.db.DailyPrayerAmen;

import app.dispatch2.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class PrayerAmenCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final AdWrapperBaseBinding binding;
    public final DailyPrayerAmen amen;
    public final ListScreenFragment listener;
    public final DailyPrayerAmen amen1;

    public PrayerAmenCoroutine(AdWrapperBaseBinding adWrapperBaseBinding, DailyPrayerAmen dailyPrayerAmen, ListScreenFragment amenListener, DailyPrayerAmen dailyPrayerAmen2, Continuation2 continuation) {
        super(2, continuation);
        this.binding = adWrapperBaseBinding;
        this.amen = dailyPrayerAmen;
        this.listener = amenListener;
        this.amen1 = dailyPrayerAmen2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrayerAmenCoroutine) create((Continuation2) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The value argument is not kept. The copy takes binding, amen, listener and amen1 in
     * constructor order, so swapping the two DailyPrayerAmen arguments would change which value
     * ClickHandler gets in each slot.
     */
    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        ListScreenFragment listener = this.listener;
        DailyPrayerAmen dailyPrayerAmen = this.amen1;
        return new PrayerAmenCoroutine(binding, amen, listener, dailyPrayerAmen, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Each run builds a new ClickHandler, so a second run passes a second handler object to
        // setOnClick for the same root view.
        ChannelRegistrar.setOnClick(binding.getRoot(), new ClickHandler(amen, listener, amen1, 1));
        return Unit.INSTANCE;
    }
}
