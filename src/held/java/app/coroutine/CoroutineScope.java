package app.coroutine;

import coroutines.context.CoroutineContext;

public interface CoroutineScope {

    /**
     * Returns the context this scope carries.
     */
    CoroutineContext getContext();
}
