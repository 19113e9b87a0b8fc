/* Adapter: the recovered code's name suspending.SuspendLambda for kotlin.coroutines.jvm.internal.SuspendLambda
   (see coroutines/context/Continuation2Lambda.java). */
package suspending;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends coroutines.context.Continuation2Lambda {
    protected SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
