package app.dao

import iv.dradatia.db.DailyDevotionAmen

/**
 * Inserts the devotion amen and reports the new count and whether it grew.
 */
suspend fun DailyDevotionAmenDao.DailyDevotionCountFlow(
    dailyDevotionAmen: DailyDevotionAmen,
    collector: suspend (Int, Boolean) -> Unit
) {
    // Before and after counts are separate queries; the Boolean only reports growth seen between
    // them.
    val beforeCount = countDevotions()
    insert(dailyDevotionAmen)
    val afterCount = countDevotions()
    collector(afterCount, afterCount > beforeCount)
}

/**
 * The devotion save as a coroutine to launch (AmenSaveAction): runs [DailyDevotionCountFlow] with
 * [collector], a suspend (count, grew) block.
 */
class DailyDevotionCountFlow(
    private val dao: DailyDevotionAmenDao,
    private val dailyDevotionAmen: DailyDevotionAmen,
    private val collector: Any,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        dao.DailyDevotionCountFlow(dailyDevotionAmen, collector as suspend (Int, Boolean) -> Unit)
}
