package app.session

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import preferences.PrefInfo

/**
 * Maps each value of [source]; [kind] selects the mapping: 3 keeps the first of a pair, 8 the value of
 * a preference's PrefInfo, any other kind passes the value on unchanged.
 */
class MappedFlow(
    val source: Flow<*>,
    val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            collector.emit(
                when (kind) {
                    3 -> (value as Pair<*, *>).first
                    8 -> (value as PrefInfo).value
                    else -> value
                },
            )
        }
    }
}
