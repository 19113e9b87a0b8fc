package app.flows

import app.billing.PremiumManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.merge

object Flows {
    /** [flow] without consecutive equal values. */
    fun <T> distinct(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** The values of all [flows], as each one emits them. */
    fun merged(vararg flows: Flow<*>): Flow<Any?> = merge(*flows)

    /** The latest values of [first] and [second] as a pair, each time either one emits. */
    @JvmStatic
    fun combine(first: Flow<*>, second: Flow<*>): Flow<Pair<Any?, Any?>> =
        kotlinx.coroutines.flow.combine(first, second) { a, b -> a to b }

    /** [PremiumManager.isPremium], for Java callers. */
    @JvmStatic
    fun premiumState(): Flow<Boolean> = PremiumManager.isPremium
}
