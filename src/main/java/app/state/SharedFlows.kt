package app.state

import app.receiver.BibleRepository
import kotlinx.coroutines.flow.Flow

/**
 * Flows shared by the screens.
 */
object SharedFlows {

    /**
     * Sent when the day's content should be read again: the system receiver's date change (midnight). It holds a value
     * from the start, so a flow combined with it emits as soon as its other sources do.
     */
    @JvmField
    val refresh: Flow<*> = BibleRepository.dateChangedState
}
