package app.session

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * One-off requests of this session to the main screen: a destination id or NavDirections to
 * navigate to.
 */
object SessionEvents {
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 8)

    fun send(event: Any) {
        events.tryEmit(event)
    }
}
