/*
 * Tears down a holder's popup lifecycle. It steps the registry down to DESTROYED, stops observing
 * the parent and runs the holder's loader. It then gives the holder a fresh registry, so a later
 * loadAndShow starts from INITIALIZED.
 */
package app.imageloader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import blueprint.extension.suspendBlock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun attachLifecycle(host: ImageViewLifecycleHolder) {
    // States go down one at a time, so observers get pause, stop and destroy events in order.
    host.lifecycleRegistry.currentState = Lifecycle.State.STARTED
    host.lifecycleRegistry.currentState = Lifecycle.State.CREATED
    host.lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    host.parentLifecycle.removeObserver(host)
    suspendBlock<ImageViewLifecycleHolder>(host.loader).invoke(host)
    host.lifecycleRegistry = LifecycleRegistry(host)
}

/** [attachLifecycle] of [host] as a coroutine block, as the popup's dismiss listener launches it. */
class LifecycleAttachCoroutine(
    private val host: ImageViewLifecycleHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = attachLifecycle(host)
}
