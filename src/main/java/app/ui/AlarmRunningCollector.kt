package app.ui

import app.ui.binding2.ImageLottieBinding
import kotlin.coroutines.Continuation

/** Marks the alarm screen active while the alarm rings, animating the change as ReadStateUpdater does. */
class AlarmRunningCollector(
    val binding: ImageLottieBinding,
    val completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(running: Any?) {
        ReadStateUpdater(binding).update(running == true)
    }
}
