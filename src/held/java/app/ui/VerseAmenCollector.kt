package app.ui

import app.bible.ui.DevotionViewModel
import app.ui.binding2.TagsBaseBinding
import kotlin.coroutines.Continuation

/** Shows what the reader wrote on the devotion's Amen page, read again on each text event. */
class VerseAmenCollector(
    val binding: TagsBaseBinding,
    val viewModel: DevotionViewModel,
    val completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        binding.setHint(viewModel.getDevotionText())
    }
}
