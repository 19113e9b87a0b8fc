package wb

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * a records which constructor ran, so b can be cast back to its lambda type. It is 0 for a
 * receiver block and 1 for a scoped block.
 */
class T_2 : g_2 {
    @JvmField
    val a: Int

    @JvmField
    val b: Function<Unit>

    constructor(block: suspend CoroutineScope.(h_2) -> Unit) {
        a = 1
        b = block
    }

    constructor(block: suspend h_2.() -> Unit) {
        a = 0
        b = block
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun b(collector: h_2) {
        when (a) {
            0 -> {
                val safeCollector = xb.q_2(collector, coroutineContext)
                // The wrapped collector is released even when the block throws.
                try {
                    (b as suspend h_2.() -> Unit).invoke(safeCollector)
                } finally {
                    safeCollector.o()
                }
            }
            else -> {
                // Here the collector is passed through without wrapping.
                val block = b as suspend CoroutineScope.(h_2) -> Unit
                // runs the block in a child scope, starting it undispatched
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                    val coroutine = xb.m_2(continuation, continuation.context)
                    com.facebook.internal.w_2.V(coroutine, coroutine) { block(this, collector) }
                }
            }
        }
    }
}
