/*
 * Applies each CheckInState it receives to an onboarding binding. invoke makes a copy through
 * create holding the state in value, then runs invokeSuspend at once, which hands the state to
 * setPageData without suspending. The host binding is shared by every copy; only value differs
 * between runs.
 */
package app.ui;

import kotlin.ResultKt;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import app.bible.CheckInState;
import app.ui.binding2.OnboardingBinding4;

public final class ReadStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OnboardingBinding4 host;
    /**
     * Set only on copies made by create; the instance built with the host alone keeps it null.
     */
    public Object value;

    public ReadStateCoroutine(OnboardingBinding4 host, Continuation continuation2) {
        super(2, continuation2);
        this.host = host;
    }

    @Override // Function2
    public final Object invoke(Object state, Object completion) {
        // The cast throws ClassCastException for anything but a CheckInState, before any copy is
        // made.
        ReadStateCoroutine coroutine = (ReadStateCoroutine) create((Continuation) completion, (CheckInState) state);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // SuspendLambda
    public final Continuation create(Continuation continuation2, Object value) {
        ReadStateCoroutine coroutine = new ReadStateCoroutine(this.host, continuation2);
        coroutine.value = value;
        return coroutine;
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the binding is touched.
        ResultKt.throwOnFailure(result);
        CheckInState checkInState = (CheckInState) this.value;
        OnboardingBinding4 onboardingBinding4 = this.host;
        onboardingBinding4.setPageData(checkInState);
        return Unit.INSTANCE;
    }
}
