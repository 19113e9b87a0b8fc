package preference

import iv.dradatia.model.UsedNightPrayerInfo
import storage.PreferenceStorage

/** The night prayer preferences of older versions (file "NightPrayer"), read by the migration. */
object legacyNightPrayerPreference {
    private val prefs by lazy { PreferenceStorage.instance.open("NightPrayer") }

    val usedNightPrayerInfo: UsedNightPrayerInfo
        get() = prefs.getPrayerInfo("usedNightPrayerInfo")

    val prayerHistory: Set<String>
        get() = prefs.getStringSet("prayerHistory", emptySet())?.toSet() ?: emptySet()
}
