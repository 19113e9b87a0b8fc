package app.screens

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * One stage of the reading page's flows; [kind] selects it. 9: [source] is an array of flows whose
 * latest values are handed to [argument] (a join of all of them) whenever any emits. 3: [source]
 * gives lifecycle states, each emitted as whether it is at least the state [argument]. 0: the
 * values of [source] that are not null, while the fragment [argument] is added.
 */
class FlowStage(
    val source: Any?,
    val kind: Int,
    val argument: Any?,
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            9 -> {
                val join = argument as suspend (Array<Any?>) -> Any?
                combine((source as Array<Flow<Any?>>).toList()) { join(it) }.collect(collector)
            }
            3 -> {
                val state = argument as Lifecycle.State
                (source as Flow<Lifecycle.State>).collect { collector.emit(it.isAtLeast(state)) }
            }
            0 -> {
                val fragment = argument as Fragment
                (source as Flow<Any?>).collect { if (it != null && fragment.isAdded) collector.emit(it) }
            }
            else -> throw IllegalArgumentException("FlowStage kind $kind")
        }
    }
}
