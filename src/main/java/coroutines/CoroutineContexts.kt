package coroutines

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** The coroutine contexts the screens launch their work on. */
object CoroutineContexts {
    /** Blocking work off the main thread (content resolver queries, files). */
    @JvmField
    val background: CoroutineContext = Dispatchers.IO
}
