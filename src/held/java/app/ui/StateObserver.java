package app.ui;

import app.ui.binding2.SearchBarBinding;
import common.Unit;
import coroutines.context.Continuation2;
import functions.SuspendFunction2;
import internal.SuspendLambda;
import listener.ListenerHolder;
import app.dispatch2.ResultKt;

/**
 * Applies each emitted listener holder to the search bar as its mode.
 */
public final class StateObserver extends SuspendLambda implements SuspendFunction2 {
    public final SearchBarBinding $binding;
    public Object holder;

    public StateObserver(SearchBarBinding binding, Continuation2 continuation2) {
        super(2, continuation2);
        this.$binding = binding;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ListenerHolder listenerHolder = (ListenerHolder) obj;
        StateObserver stateObserver = (StateObserver) create((Continuation2) continuation, listenerHolder);
        Unit unit = Unit.INSTANCE;
        stateObserver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        StateObserver stateObserver = new StateObserver(this.$binding, continuation2);
        stateObserver.holder = obj;
        return stateObserver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The cast expects only ListenerHolder values; any other type fails here.
        ListenerHolder listenerHolder = (ListenerHolder) this.holder;
        this.$binding.setMode(listenerHolder);
        return Unit.INSTANCE;
    }
}
