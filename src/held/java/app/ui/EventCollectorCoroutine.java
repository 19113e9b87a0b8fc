package app.ui;

import coroutines.impl.SuspendLambda;

import functions.SuspendFunction2;

import coroutines.context.Continuation2;

import app.ui.binding2.NestedScrollBinding;

import app.bible.CheckInState;

import app.dispatch2.ResultKt;

import coroutines.intrinsics.CoroutineSingletons;

import core.Unit;

/**
 * Collects check-in states and passes each one to the binding.
 */
public final class EventCollectorCoroutine extends SuspendLambda implements SuspendFunction2 {
    public Object item;
    public final NestedScrollBinding binding;

    public EventCollectorCoroutine(NestedScrollBinding nestedScrollBinding, Continuation2 continuation) {
        super(2, continuation);
        this.binding = nestedScrollBinding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EventCollectorCoroutine) create((Continuation2) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        EventCollectorCoroutine eventCollectorCoroutine = new EventCollectorCoroutine(binding, continuation);
        // The emitted value is stored on the new instance because invokeSuspend gets no argument
        // of its own.
        eventCollectorCoroutine.item = obj;
        return eventCollectorCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The cast fails if the flow emits anything other than a check-in state.
        binding.setCheckIn((CheckInState) item);
        return Unit.INSTANCE;
    }
}
