package sqlite;

import java.util.concurrent.Callable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for the block Room's CoroutinesRoom.execute hands to withContext ({ callable.call() }),
 * which Room keeps under no public name: it runs the callable on the dispatcher it is started on and
 * returns the callable's result.
 */
public final class TransactionBlock extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements Function2<Object, Continuation<? super Object>, Object> {
    private final Callable<?> callable;

    @SuppressWarnings("unchecked")
    public TransactionBlock(Callable<?> callable, Continuation<?> completion) {
        super(2, (Continuation<Object>) completion);
        this.callable = callable;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            return callable.call();
        } catch (Exception e) {
            throw TransactionBlock.<RuntimeException>rethrow(e);
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new TransactionBlock(callable, completion);
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Object invoke(Object scope, Continuation<? super Object> completion) {
        return ((TransactionBlock) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    /** Throws a checked exception of the callable unchanged, as Kotlin code would. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
