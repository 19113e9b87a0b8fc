/*
 * Coroutine body created with one value that invokeSuspend casts to ListenerHolder. create stores
 * that value in value and copies binding into the new instance. invoke runs the new instance at
 * once with Unit. invokeSuspend rethrows a failed result value before the cast and then returns
 * Unit.
 */
package app.ui;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import coroutines.impl.SuspendLambda;

import app.ui.binding2.TagsBaseBinding;

import listener.ListenerHolder;



public final class StateCollectorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final TagsBaseBinding binding;

    public StateCollectorCoroutine(TagsBaseBinding tagsBaseBinding, Continuation continuation) {
        super(2, continuation);
        this.binding = tagsBaseBinding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateCollectorCoroutine) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        StateCollectorCoroutine stateCollectorCoroutine = new StateCollectorCoroutine(binding, continuation);
        stateCollectorCoroutine.value = obj;
        return stateCollectorCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The cast throws ClassCastException unless value is a ListenerHolder or null.
        ListenerHolder listenerHolder = (ListenerHolder) value;
        // A null binding makes this call throw NullPointerException, and no binding method is
        // called.
        this.binding.getClass();
        return Unit.INSTANCE;
    }
}
