package scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Where Toasts are assembled and shown: the main thread, and one failed Toast does not cancel the others.
 */
object ToastScope : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Main)
