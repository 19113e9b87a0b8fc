package blueprint.extension

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Lets values of [source] through; [kind] selects which. 0: only true (an open gate, e.g. "the
 * page is at least resumed"). 4: every value that is not null.
 */
class FlowGate(
    val kind: Int,
    val source: Flow<*>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> source.collect { if (it == true) collector.emit(it) }
            4 -> source.collect { if (it != null) collector.emit(it) }
            else -> throw IllegalArgumentException("FlowGate kind $kind")
        }
    }
}
