package app.dao

import iv.dradatia.db.DailyPrayerAmen
import iv.dradatia.model.UsedNightPrayerInfo
import app.prefs.ModelBiblePrefs

// Inserts the prayer, remembers it as the used night prayer and reports the new count and whether it grew.
internal suspend fun DailyPrayerDao.DailyPrayerCountFlow(
    prayer: DailyPrayerAmen,
    collector: suspend (Int, Boolean) -> Unit
) {
    val beforeCount = countPrayers()
    insertAll(prayer)
    // Stored after the insert, so a failed insert leaves the previous prefs value untouched.
    ModelBiblePrefs.`nightPrayerInfoPref$delegate`.value = UsedNightPrayerInfo(prayer.createdAt.toLocalDate(), prayer.bibleVerse)
    val afterCount = countPrayers()
    // True only when the count rose between the two queries.
    collector(afterCount, afterCount > beforeCount)
}

/**
 * The prayer save as a coroutine to launch (AmenSaveAction): runs [DailyPrayerCountFlow] with
 * [collector], a suspend (count, grew) block.
 */
class DailyPrayerCountFlow(
    private val dao: DailyPrayerDao,
    private val prayer: DailyPrayerAmen,
    private val collector: Any,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        dao.DailyPrayerCountFlow(prayer, collector as suspend (Int, Boolean) -> Unit)
}
