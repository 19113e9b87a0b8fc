/*
 * Frame for resuming IsolatedRunner.run: n keeps the value it receives in result, sets the sign
 * bit of label and calls run again on the owning runner with this frame.
 */
package app.paging.state;

import isolation.IsolatedRunner;

public final class CollectContinuation extends R9.c_2 {
    public IsolatedRunner runner;
    public Object result;
    public int label;
    public final IsolatedRunner this$0;

    public CollectContinuation(IsolatedRunner isolatedRunner, R9.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = isolatedRunner;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.run(null, this);
    }
}
