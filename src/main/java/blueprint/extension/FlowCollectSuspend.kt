package blueprint.extension

import kotlinx.coroutines.flow.FlowCollector

internal object FlowCollectSuspend {
    suspend fun collectUnit(collector: FlowCollector<Unit>) {
        collector.emit(Unit)
    }

    /** Emits the first state that differs from [noValue], or [noValue] itself when none does. */
    suspend fun <T> collectFirstOrNoValue(collector: FlowCollector<T>, args: Array<T>, noValue: T) {
        // Every state equal to noValue is skipped; an empty array emits noValue.
        val value = args.firstOrNull { it != noValue }
        collector.emit(value ?: noValue)
    }
}
