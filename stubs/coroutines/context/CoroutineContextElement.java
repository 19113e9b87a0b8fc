/* Adapter: the recovered code's name for kotlin.coroutines.CoroutineContext.Element, an element of a coroutine
   context (app/coroutine/ExceptionHandler.java, kotlinx's CoroutineExceptionHandler, extends it). */
package coroutines.context;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineContextElement extends CoroutineContext.Element {
}
