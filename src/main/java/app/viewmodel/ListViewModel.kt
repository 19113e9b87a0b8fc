package app.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The activity's state of the reading list: whether it is expanded (bars shown) or collapsed, as
 * the verse list's scroll direction sets it. It starts expanded.
 */
class ListViewModel : ViewModel() {

    private val expandedState = MutableStateFlow(true)

    val expanded: StateFlow<Boolean>
        get() = expandedState

    /** Each fold or unfold as it is set, a repeated one too (the bars may have been shown since, on another tab). */
    val requests = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    fun setExpanded(expanded: Boolean) {
        expandedState.value = expanded
        requests.tryEmit(expanded)
    }
}
