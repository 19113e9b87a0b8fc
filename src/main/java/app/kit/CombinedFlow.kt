package app.kit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/** Emits [transform] of the latest values of [first] and [second] whenever either one emits. */
class CombinedFlow(
    val first: Flow<*>,
    val second: Flow<*>,
    val transform: suspend (Any?, Any?) -> Any?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        combine(first, second) { a, b -> transform(a, b) }.collect(collector)
    }
}
