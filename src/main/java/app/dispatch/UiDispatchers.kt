package app.dispatch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** The dispatcher of the UI thread. */
object UiDispatchers {
    val main: MainCoroutineDispatcher get() = Dispatchers.Main
}
