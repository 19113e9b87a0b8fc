package app.session

import kotlin.coroutines.Continuation

/**
 * Pairs the latest values of two combined flows; [arity] and [id] are those it was created with,
 * and [completion] is unused.
 */
class PairTransform(
    val arity: Int,
    val completion: Continuation<*>?,
    val id: Int,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = Pair(first, second)
}
