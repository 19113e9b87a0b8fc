/*
 * Defines a suspend lambda run with a ListenerHolder. create stores that argument in value, and
 * the body casts it back and then checks the binding before finishing with Unit, without
 * suspending.
 */
package app.ui;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import app.ui.binding2.OnboardingBindingBase;
import listener.ListenerHolder;
import coroutines.impl.SuspendLambda;

public final class ResultHandlerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the first invoke argument; each new instance gets its own value.
     */
    public Object value;
    public final OnboardingBindingBase binding;

    public ResultHandlerCoroutine(OnboardingBindingBase onboardingBindingBase, Continuation continuation) {
        super(2, continuation);
        this.binding = onboardingBindingBase;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ResultHandlerCoroutine) create((Continuation) obj2, (ListenerHolder) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.impl.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        ResultHandlerCoroutine resultHandlerCoroutine = new ResultHandlerCoroutine(this.binding, continuation);
        resultHandlerCoroutine.value = obj;
        return resultHandlerCoroutine;
    }

    @Override // coroutines.impl.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The cast throws ClassCastException if the argument given to invoke was not a
        // ListenerHolder.
        ListenerHolder listenerHolder = (ListenerHolder) this.value;
        // getClass acts as a null check here: a null binding throws NullPointerException;
        // otherwise the call has no effect.
        this.binding.getClass();
        return Unit.INSTANCE;
    }
}
