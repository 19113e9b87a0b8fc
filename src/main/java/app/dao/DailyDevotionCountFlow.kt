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
