/*
 * Context element that carries a name under CoroutineName.Key. Equality and hashing depend on the
 * name alone, so two elements with equal names compare equal.
 */
package app.coroutine;

import kotlin.coroutines.AbstractCoroutineContextElement;

public final class CoroutineName extends AbstractCoroutineContextElement {

    public final String name;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CoroutineName)) return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(name, ((CoroutineName) other).name);
    }

    // Returns the hash of the coroutine name string.
    @Override
    public final int hashCode() {
        // equals accepts a null name through areEqual, but this call throws NullPointerException
        // when name is null.
        return name.hashCode();
    }

    @Override
    public final String toString() {
        return text.ObjectHasher.appendAndClose(new StringBuilder("CoroutineName("), name, ')');
    }

    public final static DispatcherKey Key = new DispatcherKey();

    public CoroutineName(String name) {
        super(Key);
        this.name = name;
    }
}
