package app.ui

import app.ui.binding2.LottieTextBinding
import kotlin.coroutines.Continuation

/**
 * Marks the chip of the chosen emotion on the night prayer's emotion page, and only that chip.
 */
class BookmarkStateCollector(
    val fragment: BookmarkFragment,
    val completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(emotion: Any?) {
        for ((key, chip) in fragment.chapterCache) {
            (chip as LottieTextBinding).root.isSelected = key == emotion
        }
    }
}
