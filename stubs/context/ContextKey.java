/* Adapter: the recovered code's name for kotlin.coroutines.CoroutineContext.Key, the key of a coroutine
   context element (app/coroutine/DispatcherKey.java implements it). */
package context;

import kotlin.coroutines.CoroutineContext;

public interface ContextKey<E extends CoroutineContext.Element> extends CoroutineContext.Key<E> {
}
