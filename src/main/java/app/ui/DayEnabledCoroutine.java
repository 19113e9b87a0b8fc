/*
 * Refreshes the muted flag of a player controls binding whenever a Unit signal arrives, reading
 * the devotion view model's current written text from the fragment at that moment. The signal
 * carries no data. invoke creates a new instance bound to the same fragment and binding and runs
 * its body immediately.
 */
package app.ui;

import kotlin.ResultKt;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import app.ui.binding2.PlayerControlsBinding3;
import blueprint.extension.ChannelRegistrar;
import iv.dradatia.ui.dest.TodayDevotionFragment;

public final class DayEnabledCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TodayDevotionFragment fragment;
    public final PlayerControlsBinding3 sink;

    /**
     * Both references are shared with every instance made by create; no per-call state is stored.
     */
    public DayEnabledCoroutine(Continuation continuation, TodayDevotionFragment todayDevotionFragment, PlayerControlsBinding3 playerControlsBinding3) {
        super(2, continuation);
        this.sink = playerControlsBinding3;
        this.fragment = todayDevotionFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = (Unit) obj;
        DayEnabledCoroutine dayEnabledCoroutine = (DayEnabledCoroutine) create((Continuation) obj2, unit);
        Unit unit2 = Unit.INSTANCE;
        dayEnabledCoroutine.invokeSuspend(unit2);
        return unit2;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        PlayerControlsBinding3 playerControlsBinding3 = this.sink;
        TodayDevotionFragment todayDevotionFragment = this.fragment;
        return new DayEnabledCoroutine(continuation, todayDevotionFragment, playerControlsBinding3);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The flag comes from ChannelRegistrar.hasText applied to the text read now, not from the
        // signal, so it reflects the latest text at the time the signal is handled.
        this.sink.setMuted(ChannelRegistrar.hasText(this.fragment.getDevotionVm().currentWrite()));
        return Unit.INSTANCE;
    }
}
