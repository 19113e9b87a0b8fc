@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import app.flow.state.ResumableBlock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * kotlinx's combineInternal with a ResumableBlock (kinds 11-13: combine the latest values and emit
 * the result) as the transform, which the block takes as (collector, values).
 */
internal suspend fun <T> FlowCollector<Any?>.combineInternal(
    flows: Array<out Flow<T>>,
    arrayFactory: () -> Array<T?>?,
    transform: ResumableBlock,
) = combineInternal(flows, arrayFactory) { values -> transform(this, values) }
