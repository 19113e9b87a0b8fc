package blueprint.extension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Whether this owner's lifecycle is at least [minState]: the current answer, then each change,
 * while collected.
 */
fun LifecycleOwner.flowWithLifecycle(minState: Lifecycle.State): Flow<Boolean> =
    lifecycleStates(this).map { it.isAtLeast(minState) }.distinctUntilChanged()
