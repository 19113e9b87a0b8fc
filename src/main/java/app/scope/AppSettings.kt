package app.scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * The scope the amen DAOs' saves are launched in: it lives as long as the app, so a save is not
 * cancelled with the screen that asked for it, and one failed save does not cancel the others.
 */
object AppSettings : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO
}
