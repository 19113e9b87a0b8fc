package remoteconfig

import app.bible.models.AppConfig
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched at start-up: reports the remote config values in force (the defaults until a fetch is
 * activated) as analytics properties.
 */
class ConfigSyncTask(
    arity: Int,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AppConfig.DEFAULT.trackSettings()
    }
}
