/*
 * One-argument suspend lambda that returns its stored value at once, without suspending. a builds
 * a fresh instance around the given continuation and runs n on it; the two modes behave the same.
 */
package blueprint.extension;

import coroutines.impl.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class ValueSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    public final int mode;
    public final Object value;

    public ValueSuspendLambda(Object obj, Continuation continuation, int i) {
        super(1, continuation);
        this.mode = i;
        this.value = obj;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.mode) {
            case 0:
                // Mode 0 stays 0 and any other mode becomes 1 in the new instance.
                return new ValueSuspendLambda(this.value, (Continuation) obj, 0).n(Unit.INSTANCE);
            default:
                return new ValueSuspendLambda(this.value, (Continuation) obj, 1).n(Unit.INSTANCE);
        }
    }

    @Override
    public final Object n(Object obj) {
        switch (this.mode) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed result is rethrown here; otherwise the stored value, possibly null, is
                // returned.
                ResultKt.throwOnFailure(obj);
                return this.value;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return this.value;
        }
    }
}
