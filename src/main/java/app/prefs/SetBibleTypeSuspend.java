/*
 * Suspend action that logs an analytics event carrying the BIBLE_TYPE property and a bible type.
 * invoke casts its arguments, has l build a fresh instance that holds the type, and runs n on it
 * with Unit. n never suspends and always returns Unit.
 */
package app.prefs;

import L9.i_2;

import R9.j_2;

import X6.a_2;

import analytics.Analytics;
import analytics.AnalyticsProperty;

import iv.dradatia.helper.BibleType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class SetBibleTypeSuspend extends j_2 implements Function2<Object, Object, Object> {

    public Object bibleType;

    public SetBibleTypeSuspend(int n, Continuation continuation) {
        super(n, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a BibleType or null and the second a Continuation; otherwise
        // the casts throw ClassCastException.
        object2 = ((SetBibleTypeSuspend) l((Continuation) object2, (BibleType) object)).n((Object) Unit.INSTANCE);
        return object2;
    }

    @Override
    public final Object n(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a_2.s(object);
        object = (BibleType) this.bibleType;
        Analytics.logEvent(new i_2(AnalyticsProperty.BIBLE_TYPE, object));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation l(Continuation continuation, Object object) {
        SetBibleTypeSuspend action = new SetBibleTypeSuspend(2, continuation);
        action.bibleType = object;
        return action;
    }
}
