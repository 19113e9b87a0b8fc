package coroutines.impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Adapter between kotlin's SuspendLambda and the recovered coroutine classes, which all extend it.
 *
 * <p>The recovered classes declare {@code create} with the completion first, {@code create(Continuation, Object)},
 * where kotlin calls {@code create(Object value, Continuation completion)}; some also carry the short member names
 * of the build: {@code l} for create, {@code n} for invokeSuspend, and {@code a}, {@code j} and {@code g} for invoke
 * with one, two and three arguments. This class hands each of kotlin's calls on to the form the subclass declares,
 * so kotlinx.coroutines can start and resume them. Classes that declare create with the completion as the recovered
 * {@code coroutines.context.Continuation2} get kotlin's call that way, and are Continuation2s themselves.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements coroutines.context.Continuation2<Object> {

    protected SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return create((Continuation) completion, value);
    }

    /** create with kotlin's arguments swapped, as the recovered classes declare it. */
    public Continuation create(Continuation completion, Object value) {
        return create(coroutines.context.Continuation2.of(completion), value);
    }

    /** The same, for the classes that declare it with the completion as a coroutines.context.Continuation2. */
    public coroutines.context.Continuation2 create(coroutines.context.Continuation2 completion, Object value) {
        return (coroutines.context.Continuation2) l(completion, value);
    }

    public Continuation l(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation, Object) has not been overridden");
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return n(result);
    }

    public Object n(Object result) {
        throw new IllegalStateException("invokeSuspend has not been overridden");
    }

    public Object invoke(Object p1) {
        return a(p1);
    }

    public Object a(Object p1) {
        throw new UnsupportedOperationException("invoke(Object) has not been overridden");
    }

    public Object invoke(Object p1, Object p2) {
        return j(p1, p2);
    }

    public Object j(Object p1, Object p2) {
        throw new UnsupportedOperationException("invoke(Object, Object) has not been overridden");
    }

    public Object invoke(Object p1, Object p2, Object p3) {
        return g(p1, p2, p3);
    }

    public Object g(Object p1, Object p2, Object p3) {
        throw new UnsupportedOperationException("invoke(Object, Object, Object) has not been overridden");
    }
}
