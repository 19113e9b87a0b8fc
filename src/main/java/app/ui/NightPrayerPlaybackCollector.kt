package app.ui

import app.ui.binding2.OnboardingBindingBase
import playback.PlaybackState
import kotlin.coroutines.Continuation

/** Shows the night prayer's loading state while the music player loads. */
class NightPrayerPlaybackCollector(
    val binding: OnboardingBindingBase,
    val completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) {
        binding.setLoading(state == PlaybackState.LOADING)
    }
}
