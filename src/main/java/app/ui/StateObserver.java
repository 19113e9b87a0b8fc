/*
 * Forwards each emitted listener holder to the search-bar binding as its mode. invoke builds a
 * fresh instance through create, which stores the holder, and then runs invokeSuspend immediately.
 * So each emission is applied at once and in the order it arrives.
 */
package app.ui;

import kotlin.ResultKt;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.ui.binding2.SearchBarBinding;
import listener.ListenerHolder;

public final class StateObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchBarBinding $binding;
    public Object holder;

    public StateObserver(SearchBarBinding binding, Continuation continuation2) {
        super(2, continuation2);
        this.$binding = binding;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ListenerHolder listenerHolder = (ListenerHolder) obj;
        StateObserver stateObserver = (StateObserver) create((Continuation) continuation, listenerHolder);
        Unit unit = Unit.INSTANCE;
        stateObserver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation2, Object obj) {
        StateObserver stateObserver = new StateObserver(this.$binding, continuation2);
        stateObserver.holder = obj;
        return stateObserver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ListenerHolder listenerHolder = (ListenerHolder) this.holder;
        // Nothing is compared with the previous mode, so an equal holder is applied again.
        this.$binding.setMode(listenerHolder);
        return Unit.INSTANCE;
    }
}
