/*
 * Holds the key for engine capabilities. Loading the class also passes the default capability to
 * singletonSet.
 */
package app.client.call;

import engine.EngineCapability;

import app.facebook.util.ViewVisibilityAdapter;

import attributes.StringKey;

public abstract class EngineAttributes {
    public static final StringKey capabilitiesKey = new StringKey("EngineCapabilities");

    static {
        ViewVisibilityAdapter.singletonSet(EngineCapability.DEFAULT);
    }
}
