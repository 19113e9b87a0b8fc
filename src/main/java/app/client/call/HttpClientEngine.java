/*
 * An engine is a coroutine scope that can also be closed.
 */
package app.client.call;

import kotlinx.coroutines.CoroutineScope;

import java.io.Closeable;


public interface HttpClientEngine extends CoroutineScope, Closeable {}
