package app.paging.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import source.GuardedSource;
import app.coroutine.Z_2;

public final class FetchContinuation extends ContinuationImpl {
    /**
     * lock, stream and buffer keep fetch's locals across suspension points.
     */
    public GuardedSource lock;
    public Z_2 stream;
    public Cb.d_2 buffer;
    public Object result;
    public int label;
    public final GuardedSource this$0;

    public FetchContinuation(GuardedSource guardedSource, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = guardedSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so fetch reads its state from this frame rather than
        // from the null argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(null, this);
    }
}
