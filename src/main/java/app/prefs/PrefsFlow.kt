package app.prefs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.drop

/**
 * [upstream] without the value it holds when collection starts: only later changes pass. Kind 14
 * is the activity's locale watch, which must not recreate the activity for the locale it was
 * created with.
 */
class PrefsFlow<T>(private val upstream: Flow<T>, @JvmField val kind: Int) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.drop(1).collect(collector)
    }
}
