package viewmodels

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State of the reading screen's panel: whether it is shown. It starts hidden.
 */
class BiblePanelViewModel : ViewModel() {

    @JvmField
    val panelVisible = MutableStateFlow(false)

    fun setPanelVisible(visible: Boolean) {
        panelVisible.value = visible
    }
}
