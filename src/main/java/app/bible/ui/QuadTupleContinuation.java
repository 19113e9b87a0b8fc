/*
 * Builds one Tuple4 from four values inside a suspend lambda. invoke takes the four values plus a
 * continuation as the fifth argument, stores them in a new instance and runs its body at once. The
 * body never suspends, rethrows a failed result, and returns the tuple in argument order.
 */
package app.bible.ui;

import kotlin.Unit;

import coroutines.context.Continuation2;

import functions.SuspendFunction;

import tuple.Tuple4;

import app.dispatch2.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutines.impl.SuspendLambda;

public final class QuadTupleContinuation extends SuspendLambda implements SuspendFunction {
    public Object first;
    public Object fourth;
    public Object second;
    public Object third;

    public QuadTupleContinuation(int i, Continuation2 continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // A fresh instance per call keeps the four fields from being shared between calls; the
        // arity of 5 includes the continuation.
        QuadTupleContinuation quadTupleContinuation = new QuadTupleContinuation(5, Continuation2.of((kotlin.coroutines.Continuation) obj5));
        quadTupleContinuation.first = obj;
        quadTupleContinuation.second = obj2;
        quadTupleContinuation.third = obj3;
        quadTupleContinuation.fourth = obj4;
        return quadTupleContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return new Tuple4(this.first, this.second, this.third, this.fourth);
    }
}
