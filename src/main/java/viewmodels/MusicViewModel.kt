package viewmodels

import androidx.lifecycle.ViewModel
import iv.dradatia.model.MusicContentStyle
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State of the music player screen: the music style of the page the pager shows (none until the
 * first page is selected).
 */
class MusicViewModel : ViewModel() {

    @JvmField
    val style = MutableStateFlow<MusicContentStyle?>(null)
}
