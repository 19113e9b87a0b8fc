/*
 * Sets a Lottie binding's active state and runs its animation coroutine on the main dispatcher.
 */
package app.ui

import app.ui.binding2.ImageLottieBinding
import kotlinx.coroutines.Dispatchers
import app.coroutine.Coroutines.withContext

class ReadStateUpdater(
    @field:JvmField val binding: ImageLottieBinding
) {
    suspend fun update(readState: Boolean) {
        // This is read before setActive, so animate is true only when going from active to
        // inactive.
        val animate = (binding.active && (!readState))
        binding.setActive(readState)
        val animation = AnimationCoroutine(
            binding, readState, animate, null
        )
        withContext(Dispatchers.Main, animation)
    }
}
