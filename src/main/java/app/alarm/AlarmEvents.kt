package app.alarm

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Events of the ringing alarm that the alarm screen follows while it is shown.
 */
object AlarmEvents {

    /** Today's participant count for the ringing alarm; null until one is known. */
    @JvmField
    val countFlow = MutableStateFlow<Int?>(null)

    /** Asks the alarm screen to take its action (participate), as its action button does. */
    @JvmField
    val actionFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}
