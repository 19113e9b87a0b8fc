package blueprint.extension

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.coroutines.CoroutineContext

/**
 * A conflated broadcast flow: every collector first gets the latest value (when there is one), then
 * each value sent after it. [latest] keeps the value for synchronous reads (currentValue);
 * postValue/launchBlock send on [scope] within [context].
 */
class LocaleHolder<T>(initial: T?, val scope: CoroutineScope, val context: CoroutineContext) : Flow<T> {
    val latest = AtomicReference<T?>(initial)

    /** Keeps only the newest value for collectors that are behind, so a send never suspends. */
    val broadcast = MutableSharedFlow<T>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    init {
        // A null start value means nothing is sent until the first value is posted.
        if (initial != null) broadcast.tryEmit(initial)
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        broadcast.collect(collector)
    }

    /** [collect] under the name the recovered collectors (reminder.MappedStateFlow) call. */
    suspend fun b(collector: FlowCollector<T>) = collect(collector)
}
