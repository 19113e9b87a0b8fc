package app.ui

import kotlin.coroutines.Continuation

/** Runs the alarm screen's action each time it is asked for from outside the screen. */
class AlarmActionCollector(
    val action: () -> Any?,
    val completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        action()
    }
}
