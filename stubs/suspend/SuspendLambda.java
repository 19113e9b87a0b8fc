/* Adapter: the recovered code's name suspend.SuspendLambda for kotlin.coroutines.jvm.internal.SuspendLambda;
   coroutines.impl.SuspendLambda hands kotlin's calls on to the members the recovered classes declare. */
package suspend;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends coroutines.impl.SuspendLambda {
    protected SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
