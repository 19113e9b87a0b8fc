package app.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

/**
 * The values of [source] a today card binds, as [T]: nulls are dropped. A repeat is bound again, as the day's refresh
 * sends the same rows on a new day. [kind] tells the card (4 prayer, 5 devotion).
 */
class FilteredFlow<T : Any>(
    @JvmField val source: Flow<*>,
    @JvmField val kind: Int,
) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        (source.filterNotNull() as Flow<T>).collect(collector)
    }
}
