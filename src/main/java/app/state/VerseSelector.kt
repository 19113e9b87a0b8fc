package app.state

import kotlin.coroutines.Continuation

/**
 * Combine step of a today card: of the refresh signal and the amen rows it keeps the rows, so the
 * card is bound again with the current rows each time either one emits. [kind] tells the card
 * (5 prayer, 6 devotion); both keep the rows as they come. Built as the recovered callers build
 * it: with the arity and an unused completion first.
 */
class VerseSelector(
    @JvmField val arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(signal: Any?, rows: Any?): Any? = rows
}
