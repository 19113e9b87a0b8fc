package app.paging.state;

public final class NegatedFlagContinuation extends R9.j_2 implements Y9.c_2 {
    public boolean flag;

    public NegatedFlagContinuation(int i, P9.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        Boolean value = (Boolean) obj;
        // Unboxing throws NullPointerException on a null Boolean before any coroutine is built.
        value.booleanValue();
        return ((NegatedFlagContinuation) l((P9.d_2) obj2, value)).n(L9.x_2.a);
    }

    @Override
    public final P9.d_2 l(P9.d_2 continuation, Object obj) {
        NegatedFlagContinuation lambda = new NegatedFlagContinuation(2, continuation);
        // Each call stores its argument on a fresh instance, so concurrent invocations do not
        // share the flag.
        lambda.flag = (Boolean) obj;
        return lambda;
    }

    @Override
    public final Object n(Object obj) {
        Q9.a_2 coroutineSingletons = Q9.a_2.COROUTINE_SUSPENDED;
        X6.a_2.s(obj);
        // Returns the inverse of the received value: true gives false.
        return !flag;
    }
}
