/*
 * Packs three values into a kotlin Triple. invoke takes the three values plus a Continuation as
 * its fourth argument and builds a new instance with arity 4. It fills first, second and third,
 * then runs invokeSuspend with Unit, which rethrows a failed result value and returns the Triple.
 */
package app.ui;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function4;

import coroutines.impl.SuspendLambda;

import kotlin.Triple;



public final class TripleValueCoroutine extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public Object first;
    public Object second;
    public Object third;

    public TripleValueCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Continuation continuation = (Continuation) obj4;
        // A new instance per call keeps one call's values out of another's result, and the
        // receiver's own fields are not read.
        TripleValueCoroutine tripleValueCoroutine = new TripleValueCoroutine(4, continuation);
        tripleValueCoroutine.first = obj;
        tripleValueCoroutine.second = obj2;
        tripleValueCoroutine.third = obj3;
        return tripleValueCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Values pass through as given, nulls included, so invoke(a, b, null, cont) returns
        // Triple(a, b, null).
        return new Triple(first, second, third);
    }
}
