/*
 * Collects upstream through a kind-0 FlowTransformCollector, which runs transform on each value,
 * switching to source when it differs from other.
 */
package blueprint.extension

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow

class CollectCoroutine(private val upstream: Flow<Any?>, private val source: CoroutineContext, private val other: CoroutineContext, private val transform: suspend (Any?) -> Any?) {
  suspend fun run() {
    upstream.collect(FlowTransformCollector(source, other, transform))
  }
}
