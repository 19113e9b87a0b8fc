package blueprint.extension

import kotlinx.coroutines.flow.FlowCollector

internal object FlowCollectSuspend {
    suspend fun collectUnit(collector: FlowCollector<Unit>) {
        collector.emit(Unit)
    }

    /** Emits the first state that differs from [k1.a_2.a], or [k1.a_2.a] itself when none does. */
    suspend fun collectFirstOrNoValue(collector: FlowCollector<k1.c_2>, args: Array<k1.c_2>) {
        // Every state equal to k1.a_2.a is skipped; an empty array emits k1.a_2.a.
        val value = args.firstOrNull { it != k1.a_2.a }
        collector.emit(value ?: k1.a_2.a)
    }
}
