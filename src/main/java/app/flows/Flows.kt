package app.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.merge

object Flows {
    /** [flow] without consecutive equal values. */
    fun <T> distinct(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** The values of all [flows], as each one emits them. */
    fun merged(vararg flows: Flow<*>): Flow<Any?> = merge(*flows)
}
