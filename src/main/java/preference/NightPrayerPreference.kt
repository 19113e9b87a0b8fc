package preference

import iv.dradatia.model.UsedNightPrayerInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import storage.PreferenceStorage

/**
 * Night prayer state: the prayer last used and the history of dates prayed (ISO dates).
 * [changes] follows the prayer last used.
 */
object NightPrayerPreference {
    private val prefs by lazy { PreferenceStorage.instance.open("NightPrayerPreference") }
    private val usedState by lazy { MutableStateFlow(prefs.getPrayerInfo("usedNightPrayerInfo")) }

    var usedNightPrayerInfo: UsedNightPrayerInfo
        get() = usedState.value
        set(value) {
            prefs.putPrayerInfo("usedNightPrayerInfo", value)
            usedState.value = value
        }

    var prayerHistory: Set<String>
        get() = prefs.getStringSet("prayerHistory", emptySet())?.toSet() ?: emptySet()
        set(value) = prefs.edit().putStringSet("prayerHistory", value).apply()

    val changes: StateFlow<UsedNightPrayerInfo> get() = usedState.asStateFlow()
}
