package app.client.call;

import java.io.Closeable;

import app.coroutine.CoroutineScope;

/**
 * An engine is a coroutine scope that can also be closed.
 */
public interface HttpClientEngine extends CoroutineScope, Closeable {}
