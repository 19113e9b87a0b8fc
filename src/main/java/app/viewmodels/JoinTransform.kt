package app.viewmodels

import kotlin.coroutines.Continuation

/**
 * Joins the latest values of several combined flows into one list, in the order of the flows;
 * [arity] is the one it was created with and [completion] is unused.
 */
class JoinTransform(
    val arity: Int,
    val completion: Continuation<*>?,
) : suspend (Array<Any?>) -> Any? {
    override suspend fun invoke(values: Array<Any?>): Any? = values.toList()
}
