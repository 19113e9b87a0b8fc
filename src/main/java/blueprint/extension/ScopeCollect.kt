package blueprint.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Collects this flow in [scope], handing each value to [block]; the collection ends with the scope. */
fun <T> kotlinx.coroutines.flow.Flow<T>.collectIn(scope: CoroutineScope, block: suspend (T) -> Unit): Job =
    scope.launch { collect { block(it) } }
