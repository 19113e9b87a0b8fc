/*
 * Shared keys: a coroutine name "call-context" and an attribute key "client-config".
 */
package app.client.call;

import app.coroutine.CoroutineName;

import io.ktor.util.AttributeKey;

public abstract class CallContextKeys {
    public static final CoroutineName callContextKey = new CoroutineName("call-context");
    public static final AttributeKey clientConfigKey = new AttributeKey("client-config");
}
