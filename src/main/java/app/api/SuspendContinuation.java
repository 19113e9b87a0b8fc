/*
 * A suspend lambda of arity 2 whose body does nothing but return Unit. invoke needs a Number and a
 * Continuation; it builds a fresh instance bound to that continuation through l and runs its body
 * once with Unit.
 */
package app.api;

import coroutines.impl.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;






public final class SuspendContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((SuspendContinuation) l((Continuation) obj2, ((Number) obj)
            . intValue())).n(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation l(Continuation completion, Object obj) {
        return new SuspendContinuation(2, completion);
    }

    @Override
    public final Object n(Object $result) {
        CoroutineSingletons objInvokeSuspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when $result carries a failure; for Unit, which is what invoke passes, it
        // returns normally.
        ResultKt.throwOnFailure($result);
        return Unit.INSTANCE;
    }

    public SuspendContinuation(int i10, Continuation continuation) {
        super(i10, continuation);
    }
}
