/*
 * Coroutine block that takes each ListenerHolder it is given and installs it on the
 * SheetDialogBinding it was built with, finishing without suspending. invoke makes a fresh
 * instance for every value through create, so the value field belongs to a single run and is never
 * shared between calls.
 */
package app.dialog;

import listener.ListenerHolder;
import app.ui.bindings.SheetDialogBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BindingCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create before invokeSuspend reads it; a null value is handed to setListenerHolder as
     * it is.
     */
    public Object value;
    public final SheetDialogBinding binding;

    public BindingCollector(SheetDialogBinding sheetDialogBinding, Continuation completion) {
        super(2, completion);
        this.binding = sheetDialogBinding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListenerHolder listenerHolder = (ListenerHolder) obj;
        BindingCollector bindingCollector = (BindingCollector) create(listenerHolder, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        bindingCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        BindingCollector bindingCollector = new BindingCollector(this.binding, completion);
        bindingCollector.value = obj;
        return bindingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine is resumed with a failure result; the Unit that invoke passes
        // goes through.
        ResultKt.throwOnFailure(obj);
        ListenerHolder listenerHolder = (ListenerHolder) this.value;
        this.binding.setListenerHolder(listenerHolder);
        return Unit.INSTANCE;
    }
}
