package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Dispatchers for work off the main thread. */
object WorkDispatchers {
    val worker: CoroutineDispatcher get() = Dispatchers.Default
}
