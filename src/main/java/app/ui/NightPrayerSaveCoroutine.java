/*
 * A two-argument suspend lambda that hands each NightPrayer it receives to a binding. invoke
 * creates a fresh copy holding the prayer and the given continuation, then runs the body at once,
 * so the copy's value field is set before invokeSuspend reads it.
 */
package app.ui;

import kotlin.ResultKt;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.ui.binding2.NightPrayerBindingBase;
import iv.dradatia.model.NightPrayer;

public final class NightPrayerSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NightPrayerBindingBase binding;
    public Object value;

    public NightPrayerSaveCoroutine(NightPrayerBindingBase nightPrayerBindingBase, Continuation continuation2) {
        super(2, continuation2);
        this.binding = nightPrayerBindingBase;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is the continuation and the first is the prayer; a first argument of
        // any other type throws ClassCastException.
        NightPrayerSaveCoroutine coroutine = (NightPrayerSaveCoroutine) create((Continuation) obj2, (NightPrayer) obj);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation2, Object obj) {
        NightPrayerSaveCoroutine nightPrayerSaveCoroutine = new NightPrayerSaveCoroutine(this.binding, continuation2);
        nightPrayerSaveCoroutine.value = obj;
        return nightPrayerSaveCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown before the binding is touched.
        ResultKt.throwOnFailure(obj);
        NightPrayer it = (NightPrayer) this.value;
        this.binding.setPrayer(it);
        return Unit.INSTANCE;
    }
}
