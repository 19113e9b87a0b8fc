/*
 * Frame for resuming GuardedSource.fetch on the source it was created for: n saves the incoming
 * value in result and calls fetch again, passing this frame.
 */
package app.paging.state;

import source.GuardedSource;
import app.coroutine.Z_2;

public final class FetchContinuation extends R9.c_2 {
    public GuardedSource lock;
    public Z_2 stream;
    public Cb.d_2 buffer;
    public Object result;
    public int label;
    public final GuardedSource this$0;

    public FetchContinuation(GuardedSource guardedSource, R9.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = guardedSource;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the low 31 bits of label as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(null, this);
    }
}
