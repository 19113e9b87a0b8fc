package app.screens

import app.ui.binding2.DailyVerseItemBinding
import kotlin.coroutines.Continuation

/** Hands each keyboard state of the window to the check-in's Amen page binding (its variable 88). */
class IntroInsetsUpdate(
    val binding: DailyVerseItemBinding,
    val completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(keyboard: Any?) {
        binding.setVariable(88, keyboard)
    }
}
