package blueprint.extension

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combineTransform

/**
 * The flows combined (kotlinx.coroutines' combine), for CombiningFlow: each time any of them emits,
 * once all have emitted, index 0 emits Unit and any other index emits the first latest value other
 * than [noValue].
 */
fun combined(flows: Array<Flow<Any?>>, index: Int, noValue: Any?): Flow<Any?> = when (index) {
    0 -> combineTransform<Any?, Any?>(*flows) { FlowCollectSuspend.collectUnit(this) }
    else -> combineTransform<Any?, Any?>(*flows) { args -> FlowCollectSuspend.collectFirstOrNoValue(this, args, noValue) }
}
