package app.ui;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import coroutines.impl.SuspendLambda;

import app.ui.binding2.AdWrapperBaseBinding;

import blueprint.extension.ChannelRegistrar;

import iv.dradatia.db.DailyPrayerAmen;




/**
 * Starts the amen action on the binding's status view, using the captured amen values and
 * listener.
 */
public final class PrayerAmenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdWrapperBaseBinding binding;
    public final DailyPrayerAmen amen;
    public final AmenListener listener;
    public final DailyPrayerAmen amen1;

    public PrayerAmenCoroutine(AdWrapperBaseBinding adWrapperBaseBinding, DailyPrayerAmen dailyPrayerAmen, AmenListener amenListener, DailyPrayerAmen dailyPrayerAmen2, Continuation continuation) {
        super(2, continuation);
        this.binding = adWrapperBaseBinding;
        this.amen = dailyPrayerAmen;
        this.listener = amenListener;
        this.amen1 = dailyPrayerAmen2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrayerAmenCoroutine) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        AmenListener listener = this.listener;
        DailyPrayerAmen dailyPrayerAmen = this.amen1;
        return new PrayerAmenCoroutine(binding, amen, listener, dailyPrayerAmen, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The last argument picks a branch of the shared lambda class.
        ChannelRegistrar.launch(binding.statusView, new AmenLambda(amen, listener, amen1, 1));
        return Unit.INSTANCE;
    }
}
