package reminder

import blueprint.extension.LocaleHolder
import blueprint.extension.postValue
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that posts every value it is given to [holder], so a flow can be collected into a
 * view model's state. [kind] tells the callers' sinks apart; every kind posts the same way.
 */
class ReminderFlowCollector<T>(val holder: LocaleHolder<T>, val kind: Int) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        holder.postValue(value)
    }
}
