/* Adapter: kotlin's SuspendLambda (through coroutines.impl.SuspendLambda) for the recovered coroutine classes that
   declare create(Continuation2, Object): kotlin's create is handed on to it with the completion as a Continuation2,
   and the class is itself a Continuation2. */
package coroutines.context;

import kotlin.coroutines.Continuation;

public abstract class Continuation2Lambda extends coroutines.impl.SuspendLambda implements Continuation2<Object> {

    protected Continuation2Lambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return create(Continuation2.of(completion), value);
    }

    public Continuation2 create(Continuation2 completion, Object value) {
        return (Continuation2) l(completion, value);
    }
}
