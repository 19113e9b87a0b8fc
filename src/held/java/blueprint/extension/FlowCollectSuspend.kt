package blueprint.extension

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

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

    /**
     * The flows combined (kotlinx.coroutines' combine): each time any of them emits, once all have
     * emitted, index 0 emits Unit and any other index emits the first latest value other than
     * [noValue].
     */
    @JvmStatic
    fun combined(flows: Array<Flow<Any?>>, index: Int, noValue: Any?): Flow<Any?> = when (index) {
        0 -> combineTransform<Any?, Any?>(*flows) { collectUnit(this) }
        else -> combineTransform<Any?, Any?>(*flows) { args -> collectFirstOrNoValue(this, args, noValue) }
    }
}
