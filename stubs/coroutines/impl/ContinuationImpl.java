package coroutines.impl;

import kotlin.coroutines.Continuation;

/**
 * Adapter between kotlin's ContinuationImpl and the recovered continuation frames, which extend it under the names
 * coroutines.impl.ContinuationImpl, continuations.ContinuationImpl, internal.ContinuationImpl and R9.c_2. Some frames
 * override invokeSuspend, others carry the build's short name {@code n} for it; kotlin's call is handed on to
 * {@code n}.
 */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    protected ContinuationImpl(Continuation completion) {
        super(completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return n(result);
    }

    public Object n(Object result) {
        throw new IllegalStateException("invokeSuspend has not been overridden");
    }
}
