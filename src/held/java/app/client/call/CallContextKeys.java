package app.client.call;

import app.coroutine.CoroutineName;

import attributes.StringKey;

public abstract class CallContextKeys {
    /**
     * A coroutine name "call-context"; the config key below is a plain string attribute key.
     */
    public static final CoroutineName callContextKey = new CoroutineName("call-context");
    public static final StringKey clientConfigKey = new StringKey("client-config");
}
