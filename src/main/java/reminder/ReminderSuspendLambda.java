/*
 * Implements a three-argument suspend callback with two modes fixed by the constructor. Mode 0,
 * from the arity constructor, passes its first argument through. Mode 1, from the Function0
 * constructor, runs that action. g is the entry point: it builds a fresh instance holding the
 * argument or action in input and runs its body n once with Unit. Neither body ever returns
 * COROUTINE_SUSPENDED.
 */
package reminder;

import coroutines.impl.SuspendLambda;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;



// Variant 0 passes its pair through, variant 1 runs the stored action.
public final class ReminderSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Holds 0 or 1, set by the constructor that ran, and selects the branch in both n and g.
     */
    public final int fallback;
    public Object input;

    public ReminderSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
        this.fallback = 0;
    }

    @Override
    public final Object n(Object obj) {
        switch (this.fallback) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the value passed in is a failure result, before input is read.
                ResultKt.throwOnFailure(obj);

                // Returns the stored pair unchanged; input must be an Pair.
                return (Pair) input;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((Function0) input).invoke();

                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (this.fallback) {
            case 0: {
                Pair pair = (Pair) obj;

                ReminderSuspendLambda lambda = new ReminderSuspendLambda(3, (Continuation) obj3);
                lambda.input = pair;

                // n is called directly with Unit, so the pair taken from obj becomes g's return
                // value; obj2 is not read.
                return lambda.n(Unit.INSTANCE);
            }
            default: {
                ReminderSuspendLambda coroutine = new ReminderSuspendLambda((Function0) input, (Continuation) obj3);
                // The result of n is dropped, so g always returns Unit.INSTANCE after the action runs.
                coroutine.n(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    public ReminderSuspendLambda(Function0 action, Continuation continuation) {
        super(3, continuation);
        this.fallback = 1;
        this.input = action;
    }
}
