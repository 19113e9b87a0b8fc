@file:JvmName("FlowValues")

package blueprint.extension

import kotlinx.coroutines.flow.Flow

/** The latest value of a [LocaleHolder] flow ([lastValue]); throws for any other flow. */
fun <T> Flow<T>.currentValue(): T = lastValue

/** The same, called with the flow as its argument. */
@JvmName("currentValueOf")
fun <T> currentValue(flow: Flow<T>): T = flow.lastValue

/** [emitValue], called with the flow as its argument. */
@JvmName("emitValueTo")
suspend fun <T> emitValue(flow: Flow<T>, value: T) = flow.emitValue(value)
