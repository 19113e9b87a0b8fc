package app.ui

import app.ui.binding2.MusicCardBindingBase
import iv.dradatia.ui.dest.MusicPlayerFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Waits for the player's delay, then continues on the main dispatcher. */
class MusicPlaybackCoroutine(
    val holder: MusicCardBindingBase,
) : suspend (CoroutineScope) -> Unit {
    /** As the Java callers construct it: the completion is not kept, launch supplies its own. */
    constructor(holder: MusicCardBindingBase, completion: kotlin.coroutines.Continuation<*>?) : this(holder)

    /**
     * Delay runs on the caller's dispatcher; only the fade-in that follows is switched to the main
     * thread.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        delay(MusicPlayerFragment.DELAY)

        withContext(Dispatchers.Main, FadeInContinuation(holder, null) as suspend CoroutineScope.() -> Unit)
    }
}
