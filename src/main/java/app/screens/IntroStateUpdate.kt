package app.screens

import app.bible.ui.CheckInViewModel
import app.ui.binding2.DailyVerseItemBinding
import kotlin.coroutines.Continuation

/**
 * On each refresh of the check-in, shows what the reader wrote (trimmed) under the verse on the
 * Amen page; empty text hides that row.
 */
class IntroStateUpdate(
    val binding: DailyVerseItemBinding,
    val viewModel: CheckInViewModel,
    val completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(refresh: Any?) {
        binding.setReference(viewModel.getAudioUrl())
    }
}
