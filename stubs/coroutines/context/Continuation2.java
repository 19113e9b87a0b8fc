/* Adapter: the recovered code's name coroutines.context.Continuation2 for kotlin.coroutines.Continuation. The
   recovered coroutine classes declare create(Continuation2, Object) and cast the continuation that invoke is handed
   to Continuation2; of() wraps a plain continuation so, and caller() hands such a class to kotlin code as a suspend
   function whose continuation it wraps. It is also the short built name P9.d_2, so a class declaring
   create(P9.d_2, Object) (app/ui/ChapterMenuTask) takes the continuation that the binders hand it. */
package coroutines.context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface Continuation2<T> extends P9.d_2<T> {

    @SuppressWarnings("unchecked")
    static <T> Continuation2<T> of(Continuation<T> continuation) {
        if (continuation == null || continuation instanceof Continuation2) {
            return (Continuation2<T>) continuation;
        }
        return new Continuation2<T>() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }

    static Function2<Object, Object, Object> caller(Function2<Object, Object, Object> lambda) {
        return (value, continuation) -> lambda.invoke(value, of((Continuation<Object>) continuation));
    }
}
