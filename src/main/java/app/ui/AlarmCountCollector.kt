package app.ui

import app.ui.binding2.ImageLottieBinding
import kotlin.coroutines.Continuation

/** Shows today's participant count of the ringing alarm, once one is known. */
class AlarmCountCollector(
    val binding: ImageLottieBinding,
    val completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(count: Any?) {
        if (count != null) binding.setParticipants((count as Number).toInt())
    }
}
