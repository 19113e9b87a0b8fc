package app.ui

import app.ui.binding2.ImageLottieBinding
import blueprint.extension.suspendBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReadStateUpdater(
    @field:JvmField val binding: ImageLottieBinding
) {
    suspend fun update(readState: Boolean) {
        // Read the old active flag before overwriting it: animate only when going from active to
        // not read.
        val animate = (binding.active && (!readState))
        binding.setActive(readState)
        val animation = AnimationCoroutine(
            binding, readState, animate, null
        )
        withContext(Dispatchers.Main, suspendBlock<CoroutineScope>(animation))
    }
}
