package app.ui

import app.ui.binding2.BaseEditTextBinding
import kotlin.coroutines.Continuation

/** Hands each keyboard state of the window to the night prayer's write page binding (its variable 88). */
class PrayerTextThemeCollector(
    val binding: BaseEditTextBinding,
    val completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(keyboard: Any?) {
        binding.setVariable(88, keyboard)
    }
}
