package app.feeds

import kotlin.coroutines.Continuation

/** Runs [callback] for each update the More screen's feed delivers. */
class FeedCollect(
    val callback: () -> Any?,
    continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(update: Any?) {
        callback()
    }
}
