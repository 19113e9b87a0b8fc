/* Adapter: the short built name R9.c_2 for kotlin.coroutines.jvm.internal.ContinuationImpl, as the recovered
   continuation frames extend it (invokeSuspend as n: see coroutines/impl/ContinuationImpl.java). */
package R9;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends coroutines.impl.ContinuationImpl {
    protected c_2(Continuation completion) {
        super(completion);
    }
}
