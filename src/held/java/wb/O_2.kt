package wb

import kotlinx.coroutines.flow.FlowCollector
import preferences.PrefInfo

class O_2(delegate: FlowCollector<Any?>, mode: Int) : FlowCollector<Any?> {
    @JvmField
    val a: Int = mode

    @JvmField
    val b: FlowCollector<Any?> = delegate

    /**
     * Mode 0 drops nulls. Other modes unwrap PrefInfo and throw on null or any other type.
     */
    override suspend fun emit(value: Any?) {
        when (a) {
            0 -> if (value != null) b.emit(value)
            else -> b.emit((value as PrefInfo).value)
        }
    }
}
