package app.coroutine;

import context.ContextKey;
import coroutines.context.CoroutineContext;
import coroutines.context.CoroutineContextElement;

/**
 * A single element that is also its own key, so getKey returns this instance.
 */
public final class Unconfined implements CoroutineContextElement, ContextKey {
    public static final Unconfined INSTANCE = new Unconfined();

    @Override
    public final Object fold(Object initial, functions.SuspendFunction2 operation) {
        // Folding visits only this element: operation receives the accumulated value, then this.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContextElement get(ContextKey key) {
        return com.facebook.appevents.j_2.j(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return this;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        return com.facebook.appevents.j_2.r(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return com.facebook.appevents.j_2.u(this, context);
    }
}
