package remoteconfig

import app.bible.models.AppConfig
import app.bible.models.StartupTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The Application's start-up coroutine (launched on Dispatchers.Default at the end of onCreate, in
 * the main process): reports the remote config values in force (the defaults until a fetch is
 * activated) as analytics properties, then runs the start-up task (notification channels, the
 * repository's start job, stale analytics user properties).
 */
class ConfigSyncTask(
    arity: Int,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AppConfig.DEFAULT.trackSettings()
        StartupTask().run()
    }
}
