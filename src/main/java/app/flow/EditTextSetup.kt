package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * A screen's view of one of its host's state holders ([source]): the keyboard state ([kind] 9,
 * ListenerHolder) or the lifecycle state ([kind] 11, Lifecycle.State), each value once, when it
 * differs from the one before.
 */
class EditTextSetup(private val source: Flow<*>, @JvmField val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.distinctUntilChanged().collect { collector.emit(it) }
    }
}
