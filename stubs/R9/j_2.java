/* Adapter: the short built name R9.j_2 for kotlin.coroutines.jvm.internal.SuspendLambda, as the analytics
   collectors app/prefs/SetBibleTypeSuspend and SetPremiumSuspend extend it (create as l, invokeSuspend as n: see
   coroutines/impl/SuspendLambda.java). */
package R9;

import kotlin.coroutines.Continuation;

public abstract class j_2 extends coroutines.impl.SuspendLambda {
    protected j_2(int arity, Continuation completion) {
        super(arity, completion);
    }
}
