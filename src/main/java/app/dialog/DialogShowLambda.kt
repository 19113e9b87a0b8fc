package app.dialog

import blueprint.extension.postValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import listener.ListenerHolder

/**
 * Stores the new keyboard state, then reapplies the system bars on the main dispatcher.
 */
class DialogShowLambda(private val activity: BlueprintActivity) : suspend (ListenerHolder) -> Unit {

    override suspend fun invoke(info: ListenerHolder) {
        activity.resumeFlow.postValue(info)
        withContext(Dispatchers.Main, WindowRefreshAction(activity, null) as suspend CoroutineScope.() -> Unit)
    }
}
