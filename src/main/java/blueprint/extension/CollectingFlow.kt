package blueprint.extension

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.dradatia.tasks.TaskRunner as MappedCollector

/**
 * Flow over [source]; [kind] selects how [source] is collected.
 * Any kind above 4 emits the elements of an iterable.
 * */
class CollectingFlow(val kind: Int, val source: Any?) : Flow<Any?> {
  /**
   * Kinds 0 to 4 differ only in the mode number handed to the mapping collector.
   */
  override suspend fun collect(collector: FlowCollector<Any?>) {
    when (kind) {
      0 -> (source as Flow<Any?>).collect(MappedCollector(collector, 20))
      1 -> (source as Flow<Any?>).collect(MappedCollector(collector, 22))
      2 -> (source as Flow<Any?>).collect(MappedCollector(collector, 23))
      3 -> (source as Flow<Any?>).collect(MappedCollector(collector, 25))
      4 -> (source as Flow<Any?>).collect(MappedCollector(collector, 29))
      else -> (source as Iterable<*>).forEach { collector.emit(it) }
    }
  }
}
