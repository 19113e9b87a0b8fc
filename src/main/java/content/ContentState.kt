package content

import iv.dradatia.helper.BibleType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** The content shown: the Bible translation in use (NONE until one is chosen). */
object ContentState {
    private val current = MutableStateFlow(BibleType.NONE)

    var bibleType: BibleType
        get() = current.value
        set(value) {
            current.value = value
        }

    val changes: Flow<BibleType> get() = current
}
