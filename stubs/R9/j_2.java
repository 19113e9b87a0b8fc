/* Adapter: the short built name R9.j_2 for kotlin.coroutines.jvm.internal.SuspendLambda, as the analytics
   collectors app/prefs/SetBibleTypeSuspend and SetPremiumSuspend and the book chooser's models app/ui/ChapterMenuTask
   extend it (create as l, invokeSuspend as n: see coroutines/impl/SuspendLambda.java); ChapterMenuTask declares
   create with its completion as a P9.d_2, and casts itself to one. */
package R9;

import kotlin.coroutines.Continuation;

public abstract class j_2 extends coroutines.impl.SuspendLambda implements P9.d_2<Object> {
    protected j_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Continuation l(Continuation completion, Object value) {
        return l(coroutines.context.Continuation2.of(completion), value);
    }

    public P9.d_2 l(P9.d_2 completion, Object value) {
        throw new UnsupportedOperationException("create(P9.d_2, Object) has not been overridden");
    }
}
