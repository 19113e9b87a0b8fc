package preference

import app.prefs.MappedFlow
import app.prefs.ModelBiblePrefs
import iv.dradatia.model.UsedNightPrayerInfo
import kotlinx.coroutines.flow.Flow
import storage.PreferenceStorage

/**
 * Night prayer state: the prayer last used and the history of dates prayed (ISO dates).
 * The prayer last used is the one the prayer's save stores ([ModelBiblePrefs.nightPrayerInfoPref$delegate]);
 * [changes] follows it.
 */
object NightPrayerPreference {
    private val prefs by lazy { PreferenceStorage.instance.open("NightPrayerPreference") }
    private val usedPref get() = ModelBiblePrefs.`nightPrayerInfoPref$delegate`

    var usedNightPrayerInfo: UsedNightPrayerInfo
        get() = usedPref.value as UsedNightPrayerInfo
        set(value) {
            usedPref.value = value
        }

    var prayerHistory: Set<String>
        get() = prefs.getStringSet("prayerHistory", emptySet())?.toSet() ?: emptySet()
        set(value) = prefs.edit().putStringSet("prayerHistory", value).apply()

    @Suppress("UNCHECKED_CAST")
    val changes: Flow<UsedNightPrayerInfo> get() = MappedFlow(usedPref.flow, 8) as Flow<UsedNightPrayerInfo>
}
