package app.ui

import app.ui.binding2.OnboardingBindingBase
import prayer.PrayerStep
import kotlin.coroutines.Continuation

/** Hands the night prayer's current step (emotion, verse, write, Amen) to its binding. */
class NightPrayerTextCollector(
    val binding: OnboardingBindingBase,
    val completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(step: Any?) {
        binding.setEmotion(step as PrayerStep)
    }
}
