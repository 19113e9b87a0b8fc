package blueprint.extension;

import app.dispatch.LambdaDispatcher;

/**
 * Holds a single dispatcher reference.
 */
public final class ValueHolder {
    public final LambdaDispatcher dispatcher;

    public ValueHolder(LambdaDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
