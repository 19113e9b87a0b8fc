package app.ui;

import app.ui.binding2.OnboardingBinding4;
import coroutines.context.Continuation2;
import functions.SuspendFunction2;
import lambdas.SuspendLambda;
import lang.Unit;
import app.dispatch2.ResultKt;
import states.PageSource;
import suspension.CoroutineSingletons;

/**
 * Coroutine body that pushes each PageSource it receives into the onboarding binding.
 */
public final class SyncStateCoroutine extends SuspendLambda implements SuspendFunction2 {

    public final OnboardingBinding4 host;
    public Object value;

    public SyncStateCoroutine(OnboardingBinding4 host, Continuation2 continuation2) {
        super(2, continuation2);
        this.host = host;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object source, Object completion) {
        // A fresh instance holds the argument in value; it runs right away with no suspension
        // point, so it always completes in one call.
        SyncStateCoroutine coroutine = (SyncStateCoroutine) create((Continuation2) completion, (PageSource) source);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // lambdas.SuspendLambda
    public final Continuation2 create(Continuation2 continuation2, Object value) {
        SyncStateCoroutine coroutine = new SyncStateCoroutine(this.host, continuation2);
        coroutine.value = value;
        return coroutine;
    }

    @Override // lambdas.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        PageSource pageSource = (PageSource) this.value;
        OnboardingBinding4 onboardingBinding4 = this.host;
        onboardingBinding4.setPageSource(pageSource);
        return Unit.INSTANCE;
    }
}
