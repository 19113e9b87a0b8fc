/*
 * Coroutine body that maps each emitted number to the loading flag of an onboarding binding.
 * `invoke` copies the collector through `create`, storing the value as an int, and runs
 * `invokeSuspend` on the copy at once. A count above zero sets loading true, while 0 or a negative
 * value sets it false. For example, 3 gives true.
 */
package app.ui;

import app.ui.binding2.OnboardingBindingBase;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.impl.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class VisibilityCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public int count;
    public final OnboardingBindingBase target;

    public VisibilityCollector(OnboardingBindingBase target, Continuation completion) {
        super(2, completion);
        this.target = target;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        int intValue = ((Number) value).intValue();
        VisibilityCollector collector = (VisibilityCollector) create((Continuation) continuation, intValue);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        VisibilityCollector collector = new VisibilityCollector(target, completion);
        // Any Number is accepted and truncated by `intValue`, so 2.7 becomes 2.
        collector.count = ((Number) value).intValue();
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        boolean hasCount = count > 0;
        target.setLoading(hasCount);
        return Unit.INSTANCE;
    }
}
