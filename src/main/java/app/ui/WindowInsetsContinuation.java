/*
 * Receives each emitted ListenerHolder for an onboarding binding. create keeps the value in
 * holder, and invoke runs that fresh copy, returning Unit regardless of the result.
 */
package app.ui;

import kotlin.ResultKt;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import app.ui.binding2.OnboardingBinding4;
import listener.ListenerHolder;

public final class WindowInsetsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object holder;
    public final OnboardingBinding4 binding;

    public WindowInsetsContinuation(OnboardingBinding4 onboardingBinding4, Continuation continuation) {
        super(2, continuation);
        this.binding = onboardingBinding4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The emitted value is cast to ListenerHolder here as well, so a value of another type
        // fails before create runs.
        WindowInsetsContinuation windowInsetsContinuation = (WindowInsetsContinuation) create((Continuation) obj2, (ListenerHolder) obj);
        Unit unit = Unit.INSTANCE;
        windowInsetsContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        WindowInsetsContinuation windowInsetsContinuation = new WindowInsetsContinuation(this.binding, continuation);
        windowInsetsContinuation.holder = obj;
        return windowInsetsContinuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The block's only visible work is casting holder to ListenerHolder and calling getClass
        // on the binding, which throws NullPointerException if the binding is null; it then
        // returns Unit.
        ListenerHolder listenerHolder = (ListenerHolder) this.holder;
        this.binding.getClass();
        return Unit.INSTANCE;
    }
}
