/*
 * Holds a public, reassignable Function0 that starts as ComponentFactory kind 14.
 */
package app.blueprint.fetch;

import kotlin.jvm.functions.Function0;

import app.dradatia.tasks.ComponentFactory;

public abstract class ClientFactory {
    public static Function0 factory = new ComponentFactory(14);
}
