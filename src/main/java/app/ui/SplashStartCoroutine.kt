package app.ui

import iv.dradatia.ui.dest.SplashFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The splash screen's startup work, launched in its binding's scope: waits the splash delay, tries
 * the opening ad, then navigates on after the fixed timeout (see [runSplashTimer]).
 * [continuation] is unused: the splash binder passes null.
 */
class SplashStartCoroutine(
    private val fragment: SplashFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runSplashTimer(fragment)
    }
}
