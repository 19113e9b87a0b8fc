package app.dialog

import blueprint.extension.updateValue
import coroutines.withContext
import dispatch.MainDispatcherHolder
import layout.LayoutInfo

/**
 * Stores the new layout info, then runs the UI update on the main dispatcher.
 */
class DialogShowLambda(private val activity: BlueprintActivity<*>) : suspend (LayoutInfo) -> Unit {

    override suspend fun invoke(info: LayoutInfo) {
        updateValue(activity.layoutInfo, info)
        withContext(MainDispatcherHolder.main, MainUpdateLambda(activity))
    }
}
