/*
 * Singleton context element that is also its own key, so a context holding INSTANCE can be looked
 * up or reduced with INSTANCE itself. fold applies the operation exactly once, to this element.
 * get, minusKey and plus delegate to the standard single-element defaults of
 * CoroutineContext.Element.
 */
package app.coroutine;

import context.ContextKey;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import coroutines.context.CoroutineContextElement;

public final class Unconfined implements CoroutineContextElement, ContextKey {
    public static final Unconfined INSTANCE = new Unconfined();

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return this;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
