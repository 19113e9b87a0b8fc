/*
 * Implements Flow over one of two block shapes, chosen by the constructor and recorded in a. Mode
 * 0 runs a FlowCollector-receiver block against a SafeCollector wrapped around the caller's
 * collector, which enforces context preservation on each emit. Mode 1 runs a scoped block inside
 * flowScope, so any coroutines it launches finish before collect returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package wb

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.flowScope

class T_2 : Flow<Any?> {
    @JvmField
    val a: Int

    @JvmField
    val b: Function<Unit>

    constructor(block: suspend CoroutineScope.(FlowCollector<Any?>) -> Unit) {
        a = 1
        b = block
    }

    constructor(block: suspend FlowCollector<Any?>.() -> Unit) {
        a = 0
        b = block
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (a) {
            0 -> {
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    (b as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    // Sits in finally so the SafeCollector's intercepted state is released even
                    // when the block throws or is cancelled.
                    safeCollector.releaseIntercepted()
                }
            }
            else -> {
                val block = b as suspend CoroutineScope.(FlowCollector<Any?>) -> Unit
                // runs the block in a child scope, starting it undispatched
                flowScope { block(this, collector) }
            }
        }
    }
}
