package viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import blueprint.extension.LocaleHolder
import blueprint.extension.postValue
import kotlinx.coroutines.Dispatchers

/**
 * State of the reading screen's panel: whether it is shown. It starts hidden. A conflated holder, as the
 * back handler reads its current value (currentValue).
 */
class BiblePanelViewModel : ViewModel() {

    @JvmField
    val panelVisible = LocaleHolder(false, viewModelScope, Dispatchers.Main.immediate)

    fun setPanelVisible(visible: Boolean) {
        panelVisible.postValue(visible)
    }
}
