/*
 * Logs every lifecycle event it receives, with its source, under the Timber tag "Lifecycle"; it
 * keeps no state.
 */
package blueprint.extension

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import timber.log.Timber

object LogLifecycleEventObserver : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Timber.tag("Lifecycle").d("$source: $event")
    }
}
