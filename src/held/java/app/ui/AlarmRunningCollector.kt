package app.ui

import app.ui.binding2.ImageLottieBinding
import kotlin.coroutines.Continuation

/** Marks the alarm screen active while the alarm rings. */
class AlarmRunningCollector(
    val binding: ImageLottieBinding,
    val completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(running: Any?) {
        binding.setActive(running == true)
    }
}
