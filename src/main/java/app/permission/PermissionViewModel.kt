package app.permission

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The activity's record of permission request outcomes, keyed by the sorted permission list of each
 * request (as Arrays.toString gives it), so requesters can observe the result of their request.
 */
class PermissionViewModel : ViewModel() {

    private val mutableStates = MutableStateFlow<Map<String, PermissionState>>(emptyMap())

    /** The latest outcome of each request key. */
    val states: StateFlow<Map<String, PermissionState>> = mutableStates.asStateFlow()

    fun setPermissionState(key: String, state: PermissionState) {
        mutableStates.update { it + (key to state) }
    }

    /** Forgets the outcome recorded under [key], before that permission list is asked for again. */
    fun clearPermissionState(key: String) {
        mutableStates.update { it - key }
    }
}
