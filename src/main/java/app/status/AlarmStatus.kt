package app.status

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether an alarm sound is playing, as the alarm screen last found it.
 */
object AlarmStatus {

    private val activeState = MutableStateFlow(false)

    /** True while the alarm sound plays. */
    @JvmStatic
    val active: StateFlow<Boolean> get() = activeState

    @JvmStatic
    fun setActive(value: Boolean) {
        activeState.value = value
    }
}
