package reminder;

import L9.x_2;

import R9.j_2;

// Variant 0 passes its pair through, variant 1 runs the stored action.
public final class ReminderSuspendLambda extends j_2 implements Y9.d_2 {
    /**
     * Variant tag: 0 from the int constructor, 1 from the action constructor.
     */
    public final int fallback;
    public Object input;

    public ReminderSuspendLambda(int i, P9.d_2 continuation) {
        super(i, continuation);
        this.fallback = 0;
    }

    @Override
    public final Object n(Object obj) {
        switch (this.fallback) {
            case 0: {
                Q9.a_2 suspended = Q9.a_2.COROUTINE_SUSPENDED;
                X6.a_2.s(obj);

                // Returns the stored pair unchanged; input must be an L9.i_2.
                return (L9.i_2) input;
            }
            default: {
                Q9.a_2 suspended = Q9.a_2.COROUTINE_SUSPENDED;
                X6.a_2.s(obj);
                ((Y9.a_2) input).d();

                return x_2.a;
            }
        }
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (this.fallback) {
            case 0: {
                L9.i_2 pair = (L9.i_2) obj;

                // A fresh instance per call leaves the receiver's input untouched.
                ReminderSuspendLambda lambda = new ReminderSuspendLambda(3, (P9.d_2) obj3);
                lambda.input = pair;

                return lambda.n(x_2.a);
            }
            default: {
                ReminderSuspendLambda coroutine = new ReminderSuspendLambda((Y9.a_2) input, (P9.d_2) obj3);
                // The result of n is dropped, so g always returns x_2.a after the action runs.
                coroutine.n(x_2.a);
                return x_2.a;
            }
        }
    }

    public ReminderSuspendLambda(Y9.a_2 action, P9.d_2 continuation) {
        super(3, continuation);
        this.fallback = 1;
        this.input = action;
    }
}
