/*
 * Resume state for a suspended engine call: invokeSuspend stores the incoming result and calls
 * ImageBindingAdapter.execute again with itself as the continuation.
 */
package app.client.call;

import app.client.body.ResponseExecutor;

import binding.ImageBindingAdapter;

import coroutines.context.Continuation2;
import coroutines.impl.ContinuationImpl;

import ktor.request.RequestBuilder2;

public final class EngineContinuation extends ContinuationImpl {
    public Object engineResult;
    public int stateFlags;
    public ResponseExecutor engineExecutor;
    public RequestBuilder2 engineRequest;

    public EngineContinuation(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.engineResult = obj;
        // ORs in the sign bit and keeps the other bits, so stateFlags is negative after any
        // resume; for example, 1 becomes 0x80000001.
        this.stateFlags |= Integer.MIN_VALUE;
        return ImageBindingAdapter.execute(null, null, this);
    }
}
