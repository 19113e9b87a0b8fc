/*
 * Stateless key type compared by identity; DEFAULT and UNDISPATCHED are two distinct shared keys.
 */
package app.coroutine;

import context.ContextKey;

public final class DispatcherKey implements ContextKey {
    public static final DispatcherKey DEFAULT = new DispatcherKey();
    public static final DispatcherKey UNDISPATCHED = new DispatcherKey();
}
