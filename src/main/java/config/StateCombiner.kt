package config

import iv.dradatia.model.UsedNightPrayerInfo
import kotlin.coroutines.Continuation

/**
 * Combines the app's foreground state with the night prayer last used: the pair is (foreground,
 * night prayer used today). The constructor takes the arity, completion and kind the caller passes.
 */
class StateCombiner(
    arity: Int,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (Boolean, UsedNightPrayerInfo) -> Pair<Boolean, Boolean> {

    override suspend fun invoke(foreground: Boolean, info: UsedNightPrayerInfo): Pair<Boolean, Boolean> =
        Pair(foreground, info.localDate == java.time.LocalDate.now())
}
