/*
 * Key that pairs a factory with a top-level key. A CoroutineKey passed as the base is unwrapped to
 * its own topKey, so topKey is never itself a CoroutineKey.
 */
package app.coroutine;

import kotlin.jvm.internal.Intrinsics;

import context.ContextKey;

import functions.Consumer;

public final class CoroutineKey implements ContextKey {
    public final ContextKey topKey;
    public final Consumer factory;

    public CoroutineKey(ContextKey baseKey, Consumer factory) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        this.factory = factory;
        this.topKey = baseKey instanceof CoroutineKey ? ((CoroutineKey) baseKey).topKey : baseKey;
    }
}
