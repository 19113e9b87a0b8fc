/*
 * Context element that carries one mutable boolean flag. The caller supplies the key, and a
 * separate DispatcherKey is kept as the static Key.
 */
package app.coroutine;

import kotlin.coroutines.AbstractCoroutineContextElement;
import context.ContextKey;

public final class CoroutineFlagElement extends AbstractCoroutineContextElement {
    public boolean flag;
    public static final DispatcherKey Key = new DispatcherKey();

    public CoroutineFlagElement(ContextKey context) {
        super(context);
    }
}
