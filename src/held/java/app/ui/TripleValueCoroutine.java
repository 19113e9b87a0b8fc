package app.ui;

import coroutines.impl.SuspendLambda;

import functions.SuspendFunction3;

import coroutines.context.Continuation2;

import core.Triple;
import core.Unit;

import app.dispatch2.ResultKt;

import coroutines.intrinsics.CoroutineSingletons;

/**
 * Combines three emitted values into a Triple, as the combining function of a three-input combine.
 */
public final class TripleValueCoroutine extends SuspendLambda implements SuspendFunction3 {
    public Object first;
    public Object second;
    public Object third;

    public TripleValueCoroutine(int i, Continuation2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Continuation2 continuation = (Continuation2) obj4;
        // Arity 4 covers the three values plus the continuation.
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
        return new Triple(first, second, third);
    }
}
