package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import app.dradatia.tasks.TaskRunner

/**
 * A screen's view of one of its host's state holders ([source]), each value once, when it differs from the one
 * before: the lifecycle state ([kind] 11, Lifecycle.State), or the keyboard state ([kind] 9, ListenerHolder) while
 * the keyboard is shown, through TaskRunner's keyboard mode 16. A write page's field takes the keyboard then, so
 * the page does not open the keyboard when it binds, over the screen's first page, nor again once it is closed.
 */
class EditTextSetup(private val source: Flow<*>, @JvmField val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val distinct = source.distinctUntilChanged()
        if (kind == 9) distinct.collect(TaskRunner(collector, 16)) else distinct.collect { collector.emit(it) }
    }
}
