/* Adapter: the recovered code's name lambdas.SuspendLambda for kotlin.coroutines.jvm.internal.SuspendLambda;
   coroutines.impl.SuspendLambda hands kotlin's calls on to the members the recovered classes declare, and
   coroutines.context.Continuation2Lambda to a create(Continuation2, Object) (the onboarding's SetBibleLambda). */
package lambdas;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends coroutines.context.Continuation2Lambda {
    protected SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
