package blueprint.extension;

/**
 * A suspend lambda that only returns the captured value; the two modes behave the same.
 */
public final class ValueSuspendLambda extends R9.j_2 implements Y9.b_2 {
    public final int mode;
    public final Object value;

    public ValueSuspendLambda(Object obj, P9.d_2 continuation, int i) {
        super(1, continuation);
        this.mode = i;
        this.value = obj;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.mode) {
            case 0:
                return new ValueSuspendLambda(this.value, (P9.d_2) obj, 0).n(L9.x_2.a);
            default:
                return new ValueSuspendLambda(this.value, (P9.d_2) obj, 1).n(L9.x_2.a);
        }
    }

    @Override
    public final Object n(Object obj) {
        switch (this.mode) {
            case 0:
                Q9.a_2 coroutineSingletons = Q9.a_2.COROUTINE_SUSPENDED;
                X6.a_2.s(obj);
                return this.value;
            default:
                Q9.a_2 coroutineSingletons2 = Q9.a_2.COROUTINE_SUSPENDED;
                X6.a_2.s(obj);
                return this.value;
        }
    }
}
