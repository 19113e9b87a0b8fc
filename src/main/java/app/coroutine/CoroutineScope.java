/*
 * Interface giving access to the CoroutineContext that belongs to a scope.
 */
package app.coroutine;

import kotlin.coroutines.CoroutineContext;


public interface CoroutineScope {

    CoroutineContext getContext();
}
