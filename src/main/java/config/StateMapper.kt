package config

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps (foreground, night prayer used today) to whether the night prayer is still open while the
 * app is in the foreground.
 */
class StateMapper(
    private val upstream: Flow<Pair<Boolean, Boolean>>,
    private val kind: Int,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { (foreground, usedToday) -> collector.emit(foreground && !usedToday) }
    }
}
