package app.imageloader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry

suspend fun attachLifecycle(host: ImageViewLifecycleHolder) {
    // Walks the registry down one state at a time to DESTROYED before detaching.
    host.lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED)
    host.lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED)
    host.lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED)
    host.parentLifecycle.removeObserver(host)
    host.loader.load(host)
    // A fresh registry lets this holder be started again, since a destroyed one cannot be reused.
    host.lifecycleRegistry = LifecycleRegistry(host)
}
