package app.viewmodels

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** State shared by the main activity and its screens. */
class AppStateViewModel : ViewModel() {
    /** Whether the bottom navigation bar is shown. */
    val uiState = MutableStateFlow(true)
}
