/*
 * Coroutine body that pushes each received value into a NestedScrollBinding as its CheckInState.
 * invoke builds a new instance through create, which keeps the value in item, and runs it at once
 * with Unit. invokeSuspend rethrows a failed result value before calling setState.
 */
package app.ui;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import coroutines.impl.SuspendLambda;

import app.ui.binding2.NestedScrollBinding;

import app.bible.CheckInState;




public final class EventCollectorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled by create with the value to apply, and read once when the body runs.
     */
    public Object item;
    public final NestedScrollBinding binding;

    public EventCollectorCoroutine(NestedScrollBinding nestedScrollBinding, Continuation continuation) {
        super(2, continuation);
        this.binding = nestedScrollBinding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EventCollectorCoroutine) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        EventCollectorCoroutine eventCollectorCoroutine = new EventCollectorCoroutine(binding, continuation);
        eventCollectorCoroutine.item = obj;
        return eventCollectorCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A null item passes the cast and reaches setState. Any value that is not a CheckInState
        // throws ClassCastException here.
        binding.setState((CheckInState) item);
        return Unit.INSTANCE;
    }
}
