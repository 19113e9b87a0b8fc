package payload;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import coroutines.impl.SuspendLambda;

/**
 * A suspend block that answers a value fixed when it was made; kind 2 is the list of results a verse
 * search hands to launchBlock, so the search's state holder sends it on its own scope.
 */
public final class SearchPayload extends SuspendLambda implements Function1<Object, Object> {
    public final Object value;
    public final int kind;

    public SearchPayload(Object value, Continuation continuation, int kind) {
        super(1, continuation);
        this.value = value;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Continuation completion) {
        return (Continuation) new SearchPayload(value, completion, kind);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((SearchPayload) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (kind != 2) {
            throw new IllegalArgumentException("SearchPayload kind " + kind);
        }
        return value;
    }
}
