/*
 * Two-argument suspend lambda that returns the negation of a Boolean. j makes a fresh instance
 * holding the value via l and runs that instance's n, so no state is shared between calls. For
 * example, true gives false.
 */
package app.paging.state;

import coroutines.impl.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class NegatedFlagContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean flag;

    public NegatedFlagContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        Boolean value = (Boolean) obj;
        // Unboxing throws NullPointerException for a null argument before any instance is made.
        value.booleanValue();
        return ((NegatedFlagContinuation) l((Continuation) obj2, value)).n(Unit.INSTANCE);
    }

    @Override
    public final Continuation l(Continuation continuation, Object obj) {
        NegatedFlagContinuation lambda = new NegatedFlagContinuation(2, continuation);
        lambda.flag = (Boolean) obj;
        return lambda;
    }

    @Override
    public final Object n(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return !flag;
    }
}
