package app.base.callback

import app.base.request.RequestResult

/**
 * Callbacks of callers waiting for a result screen, keyed by the id of the request they sent. A
 * screen removes its entry when it finishes, so each callback runs at most once.
 */
object ResultCallbacks {

    @JvmField
    val callbacks: MutableMap<Int, (RequestResult) -> Unit> = java.util.concurrent.ConcurrentHashMap()
}
