package app.dao

import iv.dradatia.db.DailyCheckInAmen

/**
 * Inserts the check-in and reports the new count and whether it grew.
 */
suspend fun DailyCheckInAmenDao.CheckInCountFlow(
    checkIn: DailyCheckInAmen,
    collector: suspend (Int, Boolean) -> Unit
) {
    // Count is taken before the insert so the collector can tell whether a row was actually added.
    val beforeCount = countCheckIns()
    insert(checkIn)
    val afterCount = countCheckIns()
    collector(afterCount, afterCount > beforeCount)
}
