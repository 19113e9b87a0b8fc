/*
 * Suspend action that logs an analytics event with the IS_PREMIUM property and a boolean. invoke
 * builds a fresh instance through l on every call, so separate calls never share the stored flag.
 * It then runs n with Unit, which returns Unit without suspending.
 */
package app.prefs;

import L9.i_2;

import R9.j_2;

import X6.a_2;

import analytics.Analytics;
import analytics.AnalyticsProperty;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class SetPremiumSuspend extends j_2 implements Function2<Object, Object, Object> {

    public boolean premium;

    @Override
    public final Object invoke(Object object, Object object2) {
        // A null first argument throws NullPointerException when unboxed; the reboxed value is
        // simply passed on to l unchanged.
        object = Boolean.valueOf(((Boolean) object).booleanValue());
        object = ((SetPremiumSuspend) l((Continuation) object2, object)).n((Object) Unit.INSTANCE);
        return object;
    }

    @Override
    public final Object n(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a_2.s(object);
        boolean premium = this.premium;
        Analytics.logEvent(new i_2(AnalyticsProperty.IS_PREMIUM, premium));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation l(Continuation continuation, Object object) {
        SetPremiumSuspend action = new SetPremiumSuspend(2, continuation);
        action.premium = ((Boolean) object).booleanValue();
        return action;
    }

    public SetPremiumSuspend(int n, Continuation continuation) {
        super(n, continuation);
    }
}
