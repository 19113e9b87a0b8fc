/*
 * A two-argument suspend lambda tied to a night-prayer binding. invoke builds a fresh copy through
 * create, storing its first argument as the value and using its second as the continuation, then
 * runs the body once with a Unit result and returns Unit. The body rethrows a failed result and
 * reads the stored value as a ListenerHolder.
 */
package app.ui;

import kotlin.ResultKt;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.ui.binding2.NightPrayerBindingBase;
import listener.ListenerHolder;

public final class LaunchCoroutineWithValue extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NightPrayerBindingBase binding;
    public Object value;

    public LaunchCoroutineWithValue(NightPrayerBindingBase nightPrayerBindingBase, Continuation continuation2) {
        super(2, continuation2);
        this.binding = nightPrayerBindingBase;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create takes the continuation first and the value second, the reverse of invoke's order;
        // a first argument that is not a ListenerHolder fails here with ClassCastException.
        LaunchCoroutineWithValue coroutine = (LaunchCoroutineWithValue) create((Continuation) obj2, (ListenerHolder) obj);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation2, Object obj) {
        LaunchCoroutineWithValue launchCoroutineWithValue = new LaunchCoroutineWithValue(this.binding, continuation2);
        launchCoroutineWithValue.value = obj;
        return launchCoroutineWithValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ListenerHolder it = (ListenerHolder) this.value;
        NightPrayerBindingBase nightPrayerBindingBase = this.binding;
        nightPrayerBindingBase.getClass();
        return Unit.INSTANCE;
    }
}
