package app.session

import kotlin.coroutines.Continuation

/**
 * Pairs the latest values of two combined flows; [arity] and [id] are those it was created with,
 * and [completion] is unused. Id 2 (the verse search's state with its results) keeps the first: the
 * state, shown again whenever the results change.
 */
class PairTransform(
    val arity: Int,
    val completion: Continuation<*>?,
    val id: Int,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = if (id == 2) first else Pair(first, second)
}
