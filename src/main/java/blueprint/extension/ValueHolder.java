/*
 * Holds a single one-argument function and adds no behavior of its own.
 */
package blueprint.extension;

import kotlin.jvm.functions.Function1;

public final class ValueHolder {
    public final Function1 dispatcher;

    public ValueHolder(Function1 dispatcher) {
        this.dispatcher = dispatcher;
    }
}
