/* Adapter: the recovered code's name continuations.ContinuationImpl for kotlin.coroutines.jvm.internal.ContinuationImpl;
   coroutines.impl.ContinuationImpl hands kotlin's call on to the member the recovered frames declare. */
package continuations;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends coroutines.impl.ContinuationImpl {
    protected ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
